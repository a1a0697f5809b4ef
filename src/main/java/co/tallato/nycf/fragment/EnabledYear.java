package co.tallato.nycf.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class EnabledYear implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment EnabledYear on EnabledYear {\n"
    + "  __typename\n"
    + "  year\n"
    + "  months {\n"
    + "    __typename\n"
    + "    month\n"
    + "    days\n"
    + "    availability {\n"
    + "      __typename\n"
    + "      availability\n"
    + "      channelAvailability\n"
    + "      day\n"
    + "    }\n"
    + "  }\n"
    + "}";

  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("year", "year", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("months", "months", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final int year;
  final List<Month> months;

  public EnabledYear(String __typename, int year, List<Month> months) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.year = year;
    this.months = months;
  }

  public String __typename() {
    return this.__typename;
  }

  public int year() {
    return this.year;
  }

  public List<Month> months() {
    return this.months;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], year);
        writer.writeList($responseFields[2], months, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object $item : items) {
              listItemWriter.writeObject(((Month) $item).marshaller());
            }
          }
        });
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<EnabledYear> {
    final Month.Mapper monthFieldMapper = new Month.Mapper();

    @Override
    public EnabledYear map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final int year = reader.readInt($responseFields[1]);
      final List<Month> months = reader.readList($responseFields[2], new ResponseReader.ListReader<Month>() {
        @Override
        public Month read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Month>() {
            @Override
            public Month read(ResponseReader reader) {
              return monthFieldMapper.map(reader);
            }
          });
        }
      });
      return new EnabledYear(__typename, year, months);
    }
  }

  public static class Month {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("month", "month", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("days", "days", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("availability", "availability", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final int month;
    final List<Integer> days;
    final List<Availability> availability;

    public Month(String __typename, int month, List<Integer> days, List<Availability> availability) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.month = month;
      this.days = days;
      this.availability = availability;
    }

    public String __typename() {
      return this.__typename;
    }

    public int month() {
      return this.month;
    }

    public List<Integer> days() {
      return this.days;
    }

    public List<Availability> availability() {
      return this.availability;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], month);
          writer.writeList($responseFields[2], days, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeInt((Integer) $item);
              }
            }
          });
          writer.writeList($responseFields[3], availability, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeObject(((Availability) $item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Month> {
      final Availability.Mapper availabilityFieldMapper = new Availability.Mapper();

      @Override
      public Month map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int month = reader.readInt($responseFields[1]);
        final List<Integer> days = reader.readList($responseFields[2], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        final List<Availability> availability = reader.readList($responseFields[3], new ResponseReader.ListReader<Availability>() {
          @Override
          public Availability read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Availability>() {
              @Override
              public Availability read(ResponseReader reader) {
                return availabilityFieldMapper.map(reader);
              }
            });
          }
        });
        return new Month(__typename, month, days, availability);
      }
    }
  }

  public static class Availability {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("availability", "availability", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("channelAvailability", "channelAvailability", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("day", "day", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Integer availability;
    final Integer channelAvailability;
    final Integer day;

    public Availability(String __typename, Integer availability, Integer channelAvailability, Integer day) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.availability = availability;
      this.channelAvailability = channelAvailability;
      this.day = day;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer availability() {
      return this.availability;
    }

    public Integer channelAvailability() {
      return this.channelAvailability;
    }

    public Integer day() {
      return this.day;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], availability);
          writer.writeInt($responseFields[2], channelAvailability);
          writer.writeInt($responseFields[3], day);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Availability> {
      @Override
      public Availability map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer availability = reader.readInt($responseFields[1]);
        final Integer channelAvailability = reader.readInt($responseFields[2]);
        final Integer day = reader.readInt($responseFields[3]);
        return new Availability(__typename, availability, channelAvailability, day);
      }
    }
  }
}
