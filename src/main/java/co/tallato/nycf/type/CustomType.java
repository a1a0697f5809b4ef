/*
 * Maps each custom GraphQL scalar, by the schema name from typeName(), to the Java class named by
 * className(); for example, AWSTimestamp values are read as java.lang.Integer and AWSJSON as
 * java.lang.Object.
 */
package co.tallato.nycf.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  AWSJSON {
    @Override
    public String typeName() {
      return "AWSJSON";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },

  AWSTIMESTAMP {
    @Override
    public String typeName() {
      return "AWSTimestamp";
    }

    @Override
    public String className() {
      return "java.lang.Integer";
    }
  },

  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  }
}
