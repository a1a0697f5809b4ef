/*
 * Declares a GraphQL fragment for an order-history entry with its nested barcode list, and
 * converts it between a response and immutable Java objects. Mapper reads each field in the order
 * of $responseFields and passes the values to the constructor; marshaller() writes them back out
 * in that same order. Barcode repeats the same pattern for each list item, and the outer reader
 * and writer delegate each item to Barcode's own mapper and marshaller. Both classes cache
 * toString and hashCode after the first call.
 */
package co.tallato.nycf.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class OrderMerch implements GraphqlFragment {
  /**
   * Query text sent to the server. The barcodes field takes the $correlationId variable, so any
   * operation that includes this fragment must declare that variable.
   */
  public static final String FRAGMENT_DEFINITION = "fragment OrderMerch on OrderHistory {\n"
      + "  __typename\n"
      + "  bookingId\n"
      + "  propertyId\n"
      + "  bookingTypeId\n"
      + "  purchaseDate\n"
      + "  barcodes(correlationId:$correlationId) {\n"
      + "    __typename\n"
      + "    productName\n"
      + "    qr\n"
      + "    active\n"
      + "    fullyScanned\n"
      + "    productId\n"
      + "    ticketNumber\n"
      + "  }\n"
      + "}";

  /**
   * Field descriptors shared by marshaller() and Mapper.map, which look them up by index (0 =
   * __typename … 5 = barcodes). Reordering this array without changing both users would read or
   * write values under the wrong field. In each factory call, the fourth argument marks the field
   * as optional: only __typename is false.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("bookingId", "bookingId", null, true, Collections.emptyList()),
    ResponseField.forString("propertyId", "propertyId", null, true, Collections.emptyList()),
    ResponseField.forInt("bookingTypeId", "bookingTypeId", null, true, Collections.emptyList()),
    ResponseField.forString("purchaseDate", "purchaseDate", null, true, Collections.emptyList()),
    ResponseField.forList("barcodes", "barcodes", new UnmodifiableMapBuilder<String, Object>(1)
      .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "correlationId")
      .build())
    .build(), true, Collections.emptyList())
  };

  final String __typename;

  final String bookingId;

  final String propertyId;

  final Integer bookingTypeId;

  final String purchaseDate;

  final List<Barcode> barcodes;

  /**
   * Cached result of toString. It is transient, so it is not serialized, and volatile, so a value
   * written by one thread is seen by others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Separate flag because 0 is a legal hash value, so $hashCode alone can't tell whether it has
   * been computed yet.
   */
  private transient volatile boolean $hashCodeMemoized;

  public OrderMerch(String __typename, String bookingId,
      String propertyId, Integer bookingTypeId,
      String purchaseDate, List<Barcode> barcodes) {
    // __typename is the only required field. The rest may be null, and equals and hashCode treat
    // null as a distinct value.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.bookingId = bookingId;
    this.propertyId = propertyId;
    this.bookingTypeId = bookingTypeId;
    this.purchaseDate = purchaseDate;
    this.barcodes = barcodes;
  }

  public String __typename() {
    return this.__typename;
  }

  public String bookingId() {
    return this.bookingId;
  }

  public String propertyId() {
    return this.propertyId;
  }

  public Integer bookingTypeId() {
    return this.bookingTypeId;
  }

  public String purchaseDate() {
    return this.purchaseDate;
  }

  public List<Barcode> barcodes() {
    return this.barcodes;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], bookingId);
        writer.writeString($responseFields[2], propertyId);
        writer.writeInt($responseFields[3], bookingTypeId);
        writer.writeString($responseFields[4], purchaseDate);
        // The list writer receives raw items, so each one is cast to Barcode and written through
        // that barcode's own marshaller.
        writer.writeList($responseFields[5], barcodes, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Barcode) item).marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Built lazily on first call. Two threads racing here may each build the string, but they
    // build it from the same final field references.
    if ($toString == null) {
      $toString = "OrderMerch{"
        + "__typename=" + __typename + ", "
        + "bookingId=" + bookingId + ", "
        + "propertyId=" + propertyId + ", "
        + "bookingTypeId=" + bookingTypeId + ", "
        + "purchaseDate=" + purchaseDate + ", "
        + "barcodes=" + barcodes
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderMerch) {
      OrderMerch that = (OrderMerch) o;
      // __typename is compared directly because the constructor never lets it be null. The other
      // fields use a null-safe check, so two nulls count as equal. barcodes uses List.equals,
      // which compares element by element with Barcode.equals.
      return this.__typename.equals(that.__typename)
       && ((this.bookingId == null) ? (that.bookingId == null) : this.bookingId.equals(that.bookingId))
       && ((this.propertyId == null) ? (that.propertyId == null) : this.propertyId.equals(that.propertyId))
       && ((this.bookingTypeId == null) ? (that.bookingTypeId == null) : this.bookingTypeId.equals(that.bookingTypeId))
       && ((this.purchaseDate == null) ? (that.purchaseDate == null) : this.purchaseDate.equals(that.purchaseDate))
       && ((this.barcodes == null) ? (that.barcodes == null) : this.barcodes.equals(that.barcodes));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
      // matters. For example, __typename "X" (hash 88) gives 1000003 ^ 88 = 999963 after the first
      // field. A null field contributes 0 but still triggers the multiply.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (bookingId == null) ? 0 : bookingId.hashCode();
      h *= 1000003;
      h ^= (propertyId == null) ? 0 : propertyId.hashCode();
      h *= 1000003;
      h ^= (bookingTypeId == null) ? 0 : bookingTypeId.hashCode();
      h *= 1000003;
      h ^= (purchaseDate == null) ? 0 : purchaseDate.hashCode();
      h *= 1000003;
      h ^= (barcodes == null) ? 0 : barcodes.hashCode();
      // The hash is stored before the flag is set, so a thread that sees the flag as true also
      // sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<OrderMerch> {
    /**
     * A single Barcode mapper, reused for every list item this Mapper reads.
     */
    final Barcode.Mapper barcodeFieldMapper = new Barcode.Mapper();

    @Override
    public OrderMerch map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String bookingId = reader.readString($responseFields[1]);
      final String propertyId = reader.readString($responseFields[2]);
      final Integer bookingTypeId = reader.readInt($responseFields[3]);
      final String purchaseDate = reader.readString($responseFields[4]);
      // The nested readers unwrap each list element as an object and hand it to
      // barcodeFieldMapper. The result is a List of Barcode, or whatever the reader returns when
      // the field is absent or null.
      final List<Barcode> barcodes = reader.readList($responseFields[5], new ResponseReader.ListReader<Barcode>() {
        @Override
        public Barcode read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Barcode>() {
            @Override
            public Barcode read(ResponseReader reader) {
              return barcodeFieldMapper.map(reader);
            }
          });
        }
      });
      // Values pass through unchanged. A null __typename from the reader makes the constructor's
      // checkNotNull fail.
      return new OrderMerch(__typename, bookingId, propertyId, bookingTypeId, purchaseDate, barcodes);
    }
  }

  public static class Barcode {
    /**
     * Indexed by Barcode.marshaller and Barcode.Mapper in the same way as the outer array: 0 =
     * __typename through 6 = ticketNumber. None of these fields takes arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("productName", "productName", null, true, Collections.emptyList()),
      ResponseField.forString("qr", "qr", null, true, Collections.emptyList()),
      ResponseField.forBoolean("active", "active", null, true, Collections.emptyList()),
      ResponseField.forBoolean("fullyScanned", "fullyScanned", null, true, Collections.emptyList()),
      ResponseField.forInt("productId", "productId", null, true, Collections.emptyList()),
      ResponseField.forString("ticketNumber", "ticketNumber", null, true, Collections.emptyList())
    };

    final String __typename;

    final String productName;

    final String qr;

    final Boolean active;

    final Boolean fullyScanned;

    final Integer productId;

    final String ticketNumber;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Barcode(String __typename, String productName, String qr,
        Boolean active, Boolean fullyScanned, Integer productId,
        String ticketNumber) {
      // Same rule as the outer class: __typename must be non-null, and the other six fields are
      // nullable.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.productName = productName;
      this.qr = qr;
      this.active = active;
      this.fullyScanned = fullyScanned;
      this.productId = productId;
      this.ticketNumber = ticketNumber;
    }

    public String __typename() {
      return this.__typename;
    }

    public String productName() {
      return this.productName;
    }

    public String qr() {
      return this.qr;
    }

    public Boolean active() {
      return this.active;
    }

    public Boolean fullyScanned() {
      return this.fullyScanned;
    }

    public Integer productId() {
      return this.productId;
    }

    public String ticketNumber() {
      return this.ticketNumber;
    }

    /**
     * Writes the seven fields in array order. The outer marshaller calls this once per list item.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], productName);
          writer.writeString($responseFields[2], qr);
          writer.writeBoolean($responseFields[3], active);
          writer.writeBoolean($responseFields[4], fullyScanned);
          writer.writeInt($responseFields[5], productId);
          writer.writeString($responseFields[6], ticketNumber);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Barcode{"
          + "__typename=" + __typename + ", "
          + "productName=" + productName + ", "
          + "qr=" + qr + ", "
          + "active=" + active + ", "
          + "fullyScanned=" + fullyScanned + ", "
          + "productId=" + productId + ", "
          + "ticketNumber=" + ticketNumber
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Barcode) {
        Barcode that = (Barcode) o;
        // Null-safe comparison of all seven fields, so each Boolean or Integer field can be null,
        // true/false or a value, and each of those cases differs from the others.
        return this.__typename.equals(that.__typename)
         && ((this.productName == null) ? (that.productName == null) : this.productName.equals(that.productName))
         && ((this.qr == null) ? (that.qr == null) : this.qr.equals(that.qr))
         && ((this.active == null) ? (that.active == null) : this.active.equals(that.active))
         && ((this.fullyScanned == null) ? (that.fullyScanned == null) : this.fullyScanned.equals(that.fullyScanned))
         && ((this.productId == null) ? (that.productId == null) : this.productId.equals(that.productId))
         && ((this.ticketNumber == null) ? (that.ticketNumber == null) : this.ticketNumber.equals(that.ticketNumber));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-by-1000003-and-XOR scheme as the outer hashCode, applied over seven
        // fields.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (productName == null) ? 0 : productName.hashCode();
        h *= 1000003;
        h ^= (qr == null) ? 0 : qr.hashCode();
        h *= 1000003;
        h ^= (active == null) ? 0 : active.hashCode();
        h *= 1000003;
        h ^= (fullyScanned == null) ? 0 : fullyScanned.hashCode();
        h *= 1000003;
        h ^= (productId == null) ? 0 : productId.hashCode();
        h *= 1000003;
        h ^= (ticketNumber == null) ? 0 : ticketNumber.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Barcode> {
      @Override
      public Barcode map(ResponseReader reader) {
        // Reads the fields by index into $responseFields. The values must be passed to the
        // constructor in the same positional order as its parameters.
        final String __typename = reader.readString($responseFields[0]);
        final String productName = reader.readString($responseFields[1]);
        final String qr = reader.readString($responseFields[2]);
        final Boolean active = reader.readBoolean($responseFields[3]);
        final Boolean fullyScanned = reader.readBoolean($responseFields[4]);
        final Integer productId = reader.readInt($responseFields[5]);
        final String ticketNumber = reader.readString($responseFields[6]);
        return new Barcode(__typename, productName, qr, active, fullyScanned, productId, ticketNumber);
      }
    }
  }
}
