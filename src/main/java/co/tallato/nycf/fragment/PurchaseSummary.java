/*
 * Holds one order's money summary as parsed from a GraphQL response, and writes it back out in the
 * same shape. Mapper reads each entry of $responseFields in turn from a ResponseReader. It hands
 * each element of the taxes list to a shared Tax.Mapper, then passes all values to the
 * constructor. marshaller() walks the same array in the same order and delegates each Tax to that
 * Tax's own marshaller. Both paths tie every value to its position in $responseFields, and that
 * position follows the selection order of FRAGMENT_DEFINITION. Instances are immutable, so
 * toString and hashCode are computed once and cached.
 */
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

public class PurchaseSummary implements GraphqlFragment {
  /**
   * GraphQL text of the fragment; its selections, including the nested taxes block, must stay in
   * step with $responseFields here and in Tax, or reads and writes look up fields that the
   * selection does not ask for.
   */
  public static final String FRAGMENT_DEFINITION = "fragment PurchaseSummary on OrderSummary {\n"
      + "  __typename\n"
      + "  orderId\n"
      + "  insurance\n"
      + "  subtotal\n"
      + "  tax\n"
      + "  total\n"
      + "  gcTotal\n"
      + "  couponDiscount\n"
      + "  pointsDiscount\n"
      + "  taxDiscount\n"
      + "  tip\n"
      + "  taxes {\n"
      + "    __typename\n"
      + "    name\n"
      + "    amount\n"
      + "    discount\n"
      + "  }\n"
      + "  balance\n"
      + "  toPay\n"
      + "}";

  /**
   * Field descriptors addressed by position: Mapper.map and marshaller() both use them as [0]
   * through [13], so inserting or reordering an entry shifts every later index in both places. The
   * boolean argument marks a field optional, and only __typename is required; entry 11 is the list
   * whose elements are Tax objects.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("orderId", "orderId", null, true, Collections.emptyList()),
    ResponseField.forDouble("insurance", "insurance", null, true, Collections.emptyList()),
    ResponseField.forDouble("subtotal", "subtotal", null, true, Collections.emptyList()),
    ResponseField.forDouble("tax", "tax", null, true, Collections.emptyList()),
    ResponseField.forDouble("total", "total", null, true, Collections.emptyList()),
    ResponseField.forDouble("gcTotal", "gcTotal", null, true, Collections.emptyList()),
    ResponseField.forDouble("couponDiscount", "couponDiscount", null, true, Collections.emptyList()),
    ResponseField.forDouble("pointsDiscount", "pointsDiscount", null, true, Collections.emptyList()),
    ResponseField.forDouble("taxDiscount", "taxDiscount", null, true, Collections.emptyList()),
    ResponseField.forDouble("tip", "tip", null, true, Collections.emptyList()),
    ResponseField.forList("taxes", "taxes", null, true, Collections.emptyList()),
    ResponseField.forDouble("balance", "balance", null, true, Collections.emptyList()),
    ResponseField.forDouble("toPay", "toPay", null, true, Collections.emptyList())
  };

  /**
   * Required type name; the constructor rejects null, which lets equals and hashCode call methods
   * on it without a null check.
   */
  final String __typename;

  /**
   * This field and every one after it up to toPay may be null, and equals and hashCode treat null
   * as a value of its own.
   */
  final String orderId;

  final Double insurance;

  final Double subtotal;

  final Double tax;

  final Double total;

  final Double gcTotal;

  final Double couponDiscount;

  final Double pointsDiscount;

  final Double taxDiscount;

  final Double tip;

  /**
   * Nested tax lines, stored exactly as passed in, so the list's own equals and hashCode decide
   * how it compares.
   */
  final List<Tax> taxes;

  final Double balance;

  final Double toPay;

  /**
   * Cached toString text; transient keeps it out of serialization, and volatile lets a value built
   * by one thread be seen by others. Two threads may both build it once, which is harmless because
   * the text is identical.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Raised only after $hashCode has been written, and both are volatile, so a thread that sees
   * true also sees the finished hash; this order in hashCode must be kept. The separate flag also
   * lets a real hash of 0 be cached.
   */
  private transient volatile boolean $hashCodeMemoized;

  public PurchaseSummary(String __typename, String orderId,
      Double insurance, Double subtotal, Double tax,
      Double total, Double gcTotal, Double couponDiscount,
      Double pointsDiscount, Double taxDiscount, Double tip,
      List<Tax> taxes, Double balance, Double toPay) {
    // Utils.checkNotNull stops construction with the given message when the type name is null, so
    // a response mapped without __typename fails here after all its fields have been read.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.orderId = orderId;
    this.insurance = insurance;
    this.subtotal = subtotal;
    this.tax = tax;
    this.total = total;
    this.gcTotal = gcTotal;
    this.couponDiscount = couponDiscount;
    this.pointsDiscount = pointsDiscount;
    this.taxDiscount = taxDiscount;
    this.tip = tip;
    this.taxes = taxes;
    this.balance = balance;
    this.toPay = toPay;
  }

  public String __typename() {
    return this.__typename;
  }

  public String orderId() {
    return this.orderId;
  }

  public Double insurance() {
    return this.insurance;
  }

  public Double subtotal() {
    return this.subtotal;
  }

  public Double tax() {
    return this.tax;
  }

  public Double total() {
    return this.total;
  }

  public Double gcTotal() {
    return this.gcTotal;
  }

  public Double couponDiscount() {
    return this.couponDiscount;
  }

  public Double pointsDiscount() {
    return this.pointsDiscount;
  }

  public Double taxDiscount() {
    return this.taxDiscount;
  }

  public Double tip() {
    return this.tip;
  }

  public List<Tax> taxes() {
    return this.taxes;
  }

  public Double balance() {
    return this.balance;
  }

  public Double toPay() {
    return this.toPay;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // A new marshaller is made on each call; it reads the final fields when marshal runs, writing
    // them in the same index order that Mapper reads them.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], orderId);
        writer.writeDouble($responseFields[2], insurance);
        writer.writeDouble($responseFields[3], subtotal);
        writer.writeDouble($responseFields[4], tax);
        writer.writeDouble($responseFields[5], total);
        writer.writeDouble($responseFields[6], gcTotal);
        writer.writeDouble($responseFields[7], couponDiscount);
        writer.writeDouble($responseFields[8], pointsDiscount);
        writer.writeDouble($responseFields[9], taxDiscount);
        writer.writeDouble($responseFields[10], tip);
        // Each Tax writes itself as a nested object in the list through its own marshaller.
        writer.writeList($responseFields[11], taxes, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The raw List from the writer callback is cast back to Tax; this holds because the
            // list handed to writeList is this.taxes.
            for (Tax $item : (List<Tax>)items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeDouble($responseFields[12], balance);
        writer.writeDouble($responseFields[13], toPay);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "PurchaseSummary{"
        + "__typename=" + __typename + ", "
        + "orderId=" + orderId + ", "
        + "insurance=" + insurance + ", "
        + "subtotal=" + subtotal + ", "
        + "tax=" + tax + ", "
        + "total=" + total + ", "
        + "gcTotal=" + gcTotal + ", "
        + "couponDiscount=" + couponDiscount + ", "
        + "pointsDiscount=" + pointsDiscount + ", "
        + "taxDiscount=" + taxDiscount + ", "
        + "tip=" + tip + ", "
        + "taxes=" + taxes + ", "
        + "balance=" + balance + ", "
        + "toPay=" + toPay
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also lets a subclass instance compare equal field by field, and a null o fails
    // the check and returns false.
    if (o instanceof PurchaseSummary) {
      PurchaseSummary that = (PurchaseSummary) o;
      // __typename is compared directly because it cannot be null; each other field matches when
      // both sides are null or its equals agrees. Double.equals compares bit patterns, so totals
      // of 0.0 and -0.0 make two summaries unequal, while NaN matches NaN.
      return this.__typename.equals(that.__typename)
       && ((this.orderId == null) ? (that.orderId == null) : this.orderId.equals(that.orderId))
       && ((this.insurance == null) ? (that.insurance == null) : this.insurance.equals(that.insurance))
       && ((this.subtotal == null) ? (that.subtotal == null) : this.subtotal.equals(that.subtotal))
       && ((this.tax == null) ? (that.tax == null) : this.tax.equals(that.tax))
       && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
       && ((this.gcTotal == null) ? (that.gcTotal == null) : this.gcTotal.equals(that.gcTotal))
       && ((this.couponDiscount == null) ? (that.couponDiscount == null) : this.couponDiscount.equals(that.couponDiscount))
       && ((this.pointsDiscount == null) ? (that.pointsDiscount == null) : this.pointsDiscount.equals(that.pointsDiscount))
       && ((this.taxDiscount == null) ? (that.taxDiscount == null) : this.taxDiscount.equals(that.taxDiscount))
       && ((this.tip == null) ? (that.tip == null) : this.tip.equals(that.tip))
       && ((this.taxes == null) ? (that.taxes == null) : this.taxes.equals(that.taxes))
       && ((this.balance == null) ? (that.balance == null) : this.balance.equals(that.balance))
       && ((this.toPay == null) ? (that.toPay == null) : this.toPay.equals(that.toPay));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Folds the fields in declaration order: start at 1, multiply by 1000003, then XOR in the
      // field's hash, with null adding 0. With only __typename set, h becomes 1000003 ^
      // __typename.hashCode() and is then multiplied 13 more times, since XOR with 0 changes
      // nothing; int overflow simply wraps.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (orderId == null) ? 0 : orderId.hashCode();
      h *= 1000003;
      h ^= (insurance == null) ? 0 : insurance.hashCode();
      h *= 1000003;
      h ^= (subtotal == null) ? 0 : subtotal.hashCode();
      h *= 1000003;
      h ^= (tax == null) ? 0 : tax.hashCode();
      h *= 1000003;
      h ^= (total == null) ? 0 : total.hashCode();
      h *= 1000003;
      h ^= (gcTotal == null) ? 0 : gcTotal.hashCode();
      h *= 1000003;
      h ^= (couponDiscount == null) ? 0 : couponDiscount.hashCode();
      h *= 1000003;
      h ^= (pointsDiscount == null) ? 0 : pointsDiscount.hashCode();
      h *= 1000003;
      h ^= (taxDiscount == null) ? 0 : taxDiscount.hashCode();
      h *= 1000003;
      h ^= (tip == null) ? 0 : tip.hashCode();
      h *= 1000003;
      h ^= (taxes == null) ? 0 : taxes.hashCode();
      h *= 1000003;
      h ^= (balance == null) ? 0 : balance.hashCode();
      h *= 1000003;
      h ^= (toPay == null) ? 0 : toPay.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a PurchaseSummary from a reader; one instance can map many responses, reusing its
   * single Tax.Mapper.
   */
  public static final class Mapper implements ResponseFieldMapper<PurchaseSummary> {
    final Tax.Mapper taxFieldMapper = new Tax.Mapper();

    @Override
    public PurchaseSummary map(ResponseReader reader) {
      // Reads follow $responseFields order and collect into locals; nothing is built until every
      // field has been read.
      final String __typename = reader.readString($responseFields[0]);
      final String orderId = reader.readString($responseFields[1]);
      final Double insurance = reader.readDouble($responseFields[2]);
      final Double subtotal = reader.readDouble($responseFields[3]);
      final Double tax = reader.readDouble($responseFields[4]);
      final Double total = reader.readDouble($responseFields[5]);
      final Double gcTotal = reader.readDouble($responseFields[6]);
      final Double couponDiscount = reader.readDouble($responseFields[7]);
      final Double pointsDiscount = reader.readDouble($responseFields[8]);
      final Double taxDiscount = reader.readDouble($responseFields[9]);
      final Double tip = reader.readDouble($responseFields[10]);
      // Each list element is opened as a nested object and mapped by the shared taxFieldMapper, so
      // taxes holds one Tax per response element in the same order.
      final List<Tax> taxes = reader.readList($responseFields[11], new ResponseReader.ListReader<Tax>() {
        @Override
        public Tax read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Tax>() {
            @Override
            public Tax read(ResponseReader reader) {
              return taxFieldMapper.map(reader);
            }
          });
        }
      });
      final Double balance = reader.readDouble($responseFields[12]);
      final Double toPay = reader.readDouble($responseFields[13]);
      return new PurchaseSummary(__typename, orderId, insurance, subtotal, tax, total, gcTotal, couponDiscount, pointsDiscount, taxDiscount, tip, taxes, balance, toPay);
    }
  }

  /**
   * One tax line of the summary, using the same read, write and cache pattern as the outer class
   * over its own four descriptors, which match the taxes selection in FRAGMENT_DEFINITION.
   */
  public static class Tax {
    /**
     * Addressed as [0] to [3] by Tax.Mapper and marshaller(); only __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forDouble("amount", "amount", null, true, Collections.emptyList()),
      ResponseField.forDouble("discount", "discount", null, true, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final Double amount;

    final Double discount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tax(String __typename, String name, Double amount,
        Double discount) {
      // Rejects a tax entry without __typename; name, amount and discount may each be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.amount = amount;
      this.discount = discount;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public Double amount() {
      return this.amount;
    }

    public Double discount() {
      return this.discount;
    }

    /**
     * Not an override, since Tax implements no interface; the outer marshaller calls it once per
     * list element.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeDouble($responseFields[2], amount);
          writer.writeDouble($responseFields[3], discount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tax{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "amount=" + amount + ", "
          + "discount=" + discount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tax) {
        Tax that = (Tax) o;
        // Same null-aware comparison as the outer equals, so amounts of 0.0 and -0.0 also differ
        // here.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.discount == null) ? (that.discount == null) : this.discount.equals(that.discount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-by-1000003-then-XOR fold over the four fields, with the flag raised only
        // after the hash is stored.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (discount == null) ? 0 : discount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state, so PurchaseSummary.Mapper shares one instance across all list elements.
     */
    public static final class Mapper implements ResponseFieldMapper<Tax> {
      @Override
      public Tax map(ResponseReader reader) {
        // Reads in Tax.$responseFields order before building the immutable Tax.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final Double amount = reader.readDouble($responseFields[2]);
        final Double discount = reader.readDouble($responseFields[3]);
        return new Tax(__typename, name, amount, discount);
      }
    }
  }
}
