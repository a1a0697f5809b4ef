/*
 * Defines a typed GraphQL query that sends two required string variables and reads back a list of
 * note records from the searchBlogs field, which is aliased to ReleaseNote in the response.
 * Callers build the query through the constructor or Builder, and the Apollo runtime then asks it
 * for its document, variables and request body. Responses are parsed by handing the source to
 * SimpleOperationResponseParser, which drives Data.Mapper; that mapper delegates each list item to
 * ReleaseNote.Mapper. Marshallers walk the same field tables in the other direction, so the
 * readers and writers must stay index-aligned with each $responseFields array.
 */
package co.tallato.nycf;

import co.tallato.nycf.type.CustomType;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ReleaseNotesQuery implements Query<ReleaseNotesQuery.Data, ReleaseNotesQuery.Data, ReleaseNotesQuery.Variables> {
  /**
   * Returned by operationId(); the body composer uses it only when a caller passes
   * autoPersistQueries as true.
   */
  public static final String OPERATION_ID = "b79ed59f9dc9785a92754f8ad66c6772cd4d6866e84c50819344bc80862cbf57";

  /**
   * Minified once at class load; the alias ReleaseNote:searchBlogs is why the response key differs
   * from the schema field name in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ReleaseNotes($propertyId:String!, $correlationId:String!) {\n"
        + "  ReleaseNote:searchBlogs(propertyId:$propertyId, correlationId:$correlationId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    propertyId\n"
        + "    title\n"
        + "    body\n"
        + "    author\n"
        + "    videoEmbedCode\n"
        + "    isPrivate\n"
        + "    dateInserted\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReleaseNotes";
    }
  };

  private final ReleaseNotesQuery.Variables variables;

  /**
   * Rejects a null for either argument before building Variables, so every instance carries two
   * non-null values.
   */
  public ReleaseNotesQuery(String propertyId, String correlationId) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    variables = new ReleaseNotesQuery.Variables(propertyId, correlationId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ReleaseNotesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReleaseNotesQuery.Data> responseFieldMapper() {
    return new ReleaseNotesQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Each other parse overload funnels into this one: a ByteString is first wrapped in an okio
   * Buffer, and the single-argument forms supply ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<ReleaseNotesQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ReleaseNotesQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ReleaseNotesQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ReleaseNotesQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries as false and withQueryDocument as true, so the body carries the full
   * query text rather than relying on the operation id.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Data serves as both the raw and the wrapped result type, so no conversion is needed.
   */
  @Override
  public ReleaseNotesQuery.Data wrapData(ReleaseNotesQuery.Data data) {
    return data;
  }

  /**
   * Holds the two query arguments, both as typed fields and as a name-to-value map that argument
   * references in Data.$responseFields resolve against.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists propertyId before correlationId;
     * it is transient and excluded from serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String propertyId;

    private final String correlationId;

    Variables(String propertyId, String correlationId) {
      this.propertyId = propertyId;
      this.correlationId = correlationId;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("correlationId", correlationId);
    }

    public String propertyId() {
      return propertyId;
    }

    public String correlationId() {
      return correlationId;
    }

    /**
     * Returns a read-only view, so callers cannot add or change variables after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes both values as GraphQL strings under the same names used in the query's variable
     * declarations.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("propertyId", propertyId);
          writer.writeString("correlationId", correlationId);
        }
      };
    }
  }

  /**
   * One item of the returned list; instances are immutable apart from lazily cached toString and
   * hashCode values.
   */
  public static class ReleaseNote {
    /**
     * Index order here is shared by marshaller() and Mapper.map(); only __typename is marked
     * non-optional, which matches the null check in the constructor, and dateInserted is read
     * through the CustomType.AWSTIMESTAMP adapter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("propertyId", "propertyId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("author", "author", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("videoEmbedCode", "videoEmbedCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPrivate", "isPrivate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateInserted", "dateInserted", null, true, CustomType.AWSTIMESTAMP, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String propertyId;

    final String title;

    final String body;

    final String author;

    final String videoEmbedCode;

    final Boolean isPrivate;

    final Integer dateInserted;

    /**
     * Cached string; since every field is final the cached text never goes stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; every other field may be null when the response omits it.
     */
    public ReleaseNote(String __typename, String id, String propertyId,
        String title, String body, String author,
        String videoEmbedCode, Boolean isPrivate,
        Integer dateInserted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.propertyId = propertyId;
      this.title = title;
      this.body = body;
      this.author = author;
      this.videoEmbedCode = videoEmbedCode;
      this.isPrivate = isPrivate;
      this.dateInserted = dateInserted;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String propertyId() {
      return this.propertyId;
    }

    public String title() {
      return this.title;
    }

    public String body() {
      return this.body;
    }

    public String author() {
      return this.author;
    }

    public String videoEmbedCode() {
      return this.videoEmbedCode;
    }

    public Boolean isPrivate() {
      return this.isPrivate;
    }

    public Integer dateInserted() {
      return this.dateInserted;
    }

    /**
     * Writes fields in the same order and at the same indexes the Mapper reads them, so a
     * marshalled note can be read back into an equal one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], propertyId);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], body);
          writer.writeString($responseFields[5], author);
          writer.writeString($responseFields[6], videoEmbedCode);
          writer.writeBoolean($responseFields[7], isPrivate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], dateInserted);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReleaseNote{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "propertyId=" + propertyId + ", "
          + "title=" + title + ", "
          + "body=" + body + ", "
          + "author=" + author + ", "
          + "videoEmbedCode=" + videoEmbedCode + ", "
          + "isPrivate=" + isPrivate + ", "
          + "dateInserted=" + dateInserted
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all nine fields, treating two nulls as equal; __typename is compared directly
     * because the constructor guarantees it is non-null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReleaseNote) {
        ReleaseNote that = (ReleaseNote) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.propertyId == null ? that.propertyId == null : this.propertyId.equals(that.propertyId))
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.body == null ? that.body == null : this.body.equals(that.body))
         && (this.author == null ? that.author == null : this.author.equals(that.author))
         && (this.videoEmbedCode == null ? that.videoEmbedCode == null : this.videoEmbedCode.equals(that.videoEmbedCode))
         && (this.isPrivate == null ? that.isPrivate == null : this.isPrivate.equals(that.isPrivate))
         && (this.dateInserted == null ? that.dateInserted == null : this.dateInserted.equals(that.dateInserted));
      }
      return false;
    }

    /**
     * Memoized with two volatile fields; a concurrent first call may compute the value twice, but
     * both runs give the same result because the fields are final.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 with int overflow wrapping, then XORs in the next
        // field's hash, using 0 for null fields.
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (propertyId == null) ? 0 : propertyId.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        h *= 1000003;
        h ^= (author == null) ? 0 : author.hashCode();
        h *= 1000003;
        h ^= (videoEmbedCode == null) ? 0 : videoEmbedCode.hashCode();
        h *= 1000003;
        h ^= (isPrivate == null) ? 0 : isPrivate.hashCode();
        h *= 1000003;
        h ^= (dateInserted == null) ? 0 : dateInserted.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads each field by its $responseFields entry and hands the values to the constructor, which
     * throws if __typename is null.
     */
    public static final class Mapper implements ResponseFieldMapper<ReleaseNote> {
      @Override
      public ReleaseNote map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String propertyId = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String body = reader.readString($responseFields[4]);
        final String author = reader.readString($responseFields[5]);
        final String videoEmbedCode = reader.readString($responseFields[6]);
        final Boolean isPrivate = reader.readBoolean($responseFields[7]);
        // The custom-type reader returns Object, and this cast means the adapter must yield an
        // Integer or a ClassCastException is thrown.
        final Integer dateInserted = (Integer) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        return new ReleaseNote(__typename, id, propertyId, title, body, author, videoEmbedCode, isPrivate, dateInserted);
      }
    }
  }

  /**
   * Top-level result holding the possibly null list of notes.
   */
  public static class Data implements Operation.Data {
    /**
     * The response name ReleaseNote maps to schema field searchBlogs; each argument is a map with
     * kind Variable naming the variable to substitute, and the list is marked optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("ReleaseNote", "searchBlogs", new UnmodifiableMapBuilder<String, Object>(2)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Named like the nested type, so inside Data the simple name ReleaseNote refers to the class
     * in type positions and to this field in expressions.
     */
    final List<ReleaseNote> ReleaseNote;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<ReleaseNote> ReleaseNote) {
      this.ReleaseNote = ReleaseNote;
    }

    public List<ReleaseNote> ReleaseNote() {
      return this.ReleaseNote;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each item is cast to ReleaseNote and written through its own marshaller, so the list
          // must not hold other types.
          writer.writeList($responseFields[0], ReleaseNote, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((ReleaseNote) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "ReleaseNote=" + ReleaseNote
          + "}";
      }
      return $toString;
    }

    /**
     * Delegates to List.equals, so two results are equal only if they hold equal notes in the same
     * order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReleaseNotesQuery.Data) {
        ReleaseNotesQuery.Data that = (ReleaseNotesQuery.Data) o;
        return (this.ReleaseNote == null) ? (that.ReleaseNote == null) : this.ReleaseNote.equals(that.ReleaseNote);
      }
      return false;
    }

    /**
     * With a null list the result is 1 * 1000003 ^ 0 = 1000003; otherwise the list's own hash is
     * XORed in after the multiply.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (ReleaseNote == null) ? 0 : ReleaseNote.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReleaseNotesQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every list item, since ReleaseNote.Mapper
       * keeps no state.
       */
      final ReleaseNote.Mapper releaseNoteFieldMapper = new ReleaseNote.Mapper();

      @Override
      public ReleaseNotesQuery.Data map(ResponseReader reader) {
        // The outer reader supplies one ListItemReader per element, and each is read as a nested
        // object by releaseNoteFieldMapper.
        final List<ReleaseNote> ReleaseNote = reader.readList($responseFields[0], new ResponseReader.ListReader<ReleaseNote>() {
          @Override
          public ReleaseNote read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ReleaseNote>() {
              @Override
              public ReleaseNote read(ResponseReader reader) {
                return releaseNoteFieldMapper.map(reader);
              }
            });
          }
        });
        // A null list from the reader is passed through unchanged, since the field is optional.
        return new ReleaseNotesQuery.Data(ReleaseNote);
      }
    }
  }

  /**
   * Builder for ReleaseNotesQuery.
   */
  public static final class Builder {
    /**
     * Both fields start null and stay so until their setters run; build() refuses to proceed if
     * either is still unset.
     */
    private String propertyId;

    private String correlationId;

    Builder() {
    }

    /**
     * Set value for propertyId.
     */
    public ReleaseNotesQuery.Builder propertyId(String propertyId) {
      this.propertyId = propertyId;
      return this;
    }

    /**
     * Set value for correlationId.
     */
    public ReleaseNotesQuery.Builder correlationId(String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    /**
     * Checks both values here and again in the query constructor, so a missing setter call fails
     * at build time with the field's name in the message.
     */
    public ReleaseNotesQuery build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      return new ReleaseNotesQuery(propertyId, correlationId);
    }
  }
}
