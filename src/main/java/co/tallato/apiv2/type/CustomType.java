package co.tallato.apiv2.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  AWSTIMESTAMP {
    @Override
    public String typeName() {
      return "AWSTimestamp";
    }

    @Override
    public String className() {
      return "java.lang.Integer";
    }
  }
}
