/*
 * Defines a GraphQL mutation, run through the Apollo runtime, that sends a property id,
 * correlation id, token, a list of PassLock inputs and an optional reason to the passLock field,
 * and reads back a list of results. Callers build an instance with the Builder or the constructor,
 * which validate the arguments and freeze them in a Variables object. composeRequestBody
 * serializes those variables through Variables.marshaller next to QUERY_DOCUMENT. The parse
 * overloads all funnel into SimpleOperationResponseParser, which reads the response through
 * responseFieldMapper: Data.Mapper reads the aliased list, and LockPass.Mapper reads each element.
 * Data and LockPass can also be written back out through their own marshallers.
 */
package co.tallato.nycf;

import co.tallato.nycf.type.PassLock;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

public final class CustomerPassLockMutation implements Mutation<CustomerPassLockMutation.Data,
		CustomerPassLockMutation.Data, CustomerPassLockMutation.Variables> {
	/**
	 * Returned unchanged by operationId().
	 */
	public static final String OPERATION_ID =
			"6ae7f271dec1afa70b82301d8832fd8ee09d57670716c92026b66ca371b29f91";
	
	/**
	 * The passLock field is aliased to lockPass, so responses arrive under the key lockPass.
	 * Data.$responseFields pairs that response name with the field name passLock, so renaming the
	 * alias here means changing it there too. Minification runs once, when the class is
	 * initialized.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
			"mutation CustomerPassLock($propertyId: String!, $correlationId:String!, $token:String!, $locks:[PassLock]!, $reason:String) {\n"
					+ "  lockPass: passLock(propertyId:$propertyId, correlationId:$correlationId, token:$token, locks:$locks, reason:$reason) {\n"
					+ "    __typename\n"
					+ "    passId\n"
					+ "    message\n"
					+ "    code\n"
					+ "  }\n"
					+ "}"
	);
	
	public static final OperationName OPERATION_NAME = new OperationName() {
		@Override
		public String name() {
			return "CustomerPassLock";
		}
	};
	
	private final CustomerPassLockMutation.Variables variables;
	
	/**
	 * Every argument must be non-null, reason included. To leave reason out of the request, pass
	 * Input.absent() rather than null.
	 */
	public CustomerPassLockMutation(String propertyId, String correlationId, String token,
			List<PassLock> locks, Input<String> reason) {
		Utils.checkNotNull(propertyId, "propertyId == null");
		Utils.checkNotNull(correlationId, "correlationId == null");
		Utils.checkNotNull(token, "token == null");
		Utils.checkNotNull(locks, "locks == null");
		Utils.checkNotNull(reason, "reason == null");
		variables = new CustomerPassLockMutation.Variables(propertyId, correlationId, token, locks, reason);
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
	public CustomerPassLockMutation.Variables variables() {
		return variables;
	}
	
	@Override
	public ResponseFieldMapper<CustomerPassLockMutation.Data> responseFieldMapper() {
		return new CustomerPassLockMutation.Data.Mapper();
	}
	
	public static Builder builder() {
		return new Builder();
	}
	
	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}
	
	/**
	 * Each parse overload ends here. The ByteString forms copy the bytes into an okio Buffer
	 * first, and the one-argument forms use ScalarTypeAdapters.DEFAULT.
	 */
	@Override
	public Response<CustomerPassLockMutation.Data> parse(final BufferedSource source,
			final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
	}
	
	@Override
	public Response<CustomerPassLockMutation.Data> parse(final ByteString byteString,
			final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		return parse(new Buffer().write(byteString), scalarTypeAdapters);
	}
	
	@Override
	public Response<CustomerPassLockMutation.Data> parse(final BufferedSource source)
			throws IOException {
		return parse(source, ScalarTypeAdapters.DEFAULT);
	}
	
	@Override
	public Response<CustomerPassLockMutation.Data> parse(final ByteString byteString)
			throws IOException {
		return parse(byteString, ScalarTypeAdapters.DEFAULT);
	}
	
	/**
	 * Passing false for automatic persisted queries and true for the query document means the full
	 * minified QUERY_DOCUMENT text is sent with the variables.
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
	public ByteString composeRequestBody(final boolean autoPersistQueries,
			final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
	}
	
	/**
	 * Data is declared as both the operation data and the wrapped data, so no conversion is
	 * needed.
	 */
	@Override
	public CustomerPassLockMutation.Data wrapData(CustomerPassLockMutation.Data data) {
		return data;
	}
	
	public static final class Builder {
		private String propertyId;
		
		private String correlationId;
		
		private String token;
		
		private List<PassLock> locks;
		
		/**
		 * Starting as absent means a builder whose reason is never set produces a request with no
		 * reason key at all. Calling reason(null) instead goes through Input.fromNullable and
		 * sends an explicit null.
		 */
		private Input<String> reason = Input.absent();
		
		Builder() {
		}
		
		public Builder propertyId(String propertyId) {
			this.propertyId = propertyId;
			return this;
		}
		
		public Builder correlationId(String correlationId) {
			this.correlationId = correlationId;
			return this;
		}
		
		public Builder token(String token) {
			this.token = token;
			return this;
		}
		
		public Builder locks(List<PassLock> locks) {
			this.locks = locks;
			return this;
		}
		
		public Builder reason(String reason) {
			this.reason = Input.fromNullable(reason);
			return this;
		}
		
		/**
		 * Unlike reason(String), this accepts a prebuilt Input, so the caller controls absent
		 * versus defined. Null is rejected immediately because Variables reads reason.defined.
		 */
		public Builder reasonInput(Input<String> reason) {
			this.reason = Utils.checkNotNull(reason, "reason == null");
			return this;
		}
		
		/**
		 * Reason is not checked here because the field starts as Input.absent() and reasonInput
		 * refuses null, so it cannot be null at this point. The other four checks make a missing
		 * setter fail at build time rather than during serialization.
		 */
		public CustomerPassLockMutation build() {
			Utils.checkNotNull(propertyId, "propertyId == null");
			Utils.checkNotNull(correlationId, "correlationId == null");
			Utils.checkNotNull(token, "token == null");
			Utils.checkNotNull(locks, "locks == null");
			return new CustomerPassLockMutation(propertyId, correlationId, token, locks, reason);
		}
	}
	
	public static final class Variables extends Operation.Variables {
		/**
		 * Insertion order is propertyId, correlationId, token, locks, then reason. Being
		 * transient, the map is left out of Java serialization.
		 */
		private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
		
		private final String propertyId;
		
		private final String correlationId;
		
		private final String token;
		
		private final List<PassLock> locks;
		
		private final Input<String> reason;
		
		Variables(String propertyId, String correlationId, String token, List<PassLock> locks,
				Input<String> reason) {
			this.propertyId = propertyId;
			this.correlationId = correlationId;
			this.token = token;
			this.locks = locks;
			this.reason = reason;
			this.valueMap.put("propertyId", propertyId);
			this.valueMap.put("correlationId", correlationId);
			this.valueMap.put("token", token);
			this.valueMap.put("locks", locks);
			// An absent reason is left out of the map entirely, while a defined reason is stored
			// even when its value is null.
			if (reason.defined) {
				this.valueMap.put("reason", reason.value);
			}
		}
		
		public String propertyId() {
			return propertyId;
		}
		
		public String correlationId() {
			return correlationId;
		}
		
		public String token() {
			return token;
		}
		
		public List<PassLock> locks() {
			return locks;
		}
		
		public Input<String> reason() {
			return reason;
		}
		
		@Override
		public Map<String, Object> valueMap() {
			// Callers get a read-only view, so the map can only be filled by this constructor.
			return Collections.unmodifiableMap(valueMap);
		}
		
		@Override
		public InputFieldMarshaller marshaller() {
			// Writes the variables in the same order as valueMap. The object fields are captured
			// from the enclosing Variables, so the marshaller reflects the values frozen at
			// construction.
			return new InputFieldMarshaller() {
				@Override
				public void marshal(InputFieldWriter writer) throws IOException {
					writer.writeString("propertyId", propertyId);
					writer.writeString("correlationId", correlationId);
					writer.writeString("token", token);
					writer.writeList("locks", new InputFieldWriter.ListWriter() {
						@Override
						public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
							for (PassLock $item: locks) {
								// A null element in locks is written as a null list entry rather
								// than skipped, so list positions are preserved.
								listItemWriter.writeObject($item != null ? $item.marshaller() : null);
							}
						}
					});
					// Mirrors the valueMap rule. Absent omits the key, and a defined null writes
					// "reason": null.
					if (reason.defined) {
						writer.writeString("reason", reason.value);
					}
				}
			};
		}
	}
	
	
	public static class LockPass {
		/**
		 * Both the marshaller and the Mapper address these entries by index 0 to 3, so reordering
		 * the array breaks both. Only __typename is declared non-optional; passId, message and
		 * code may be null.
		 */
		static final ResponseField[] $responseFields = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("passId", "passId", null, true, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forInt("code", "code", null, true, Collections.<ResponseField.Condition>emptyList())
		};
		
		final String __typename;
		
		final String passId;
		
		final String message;
		
		final Integer code;
		
		private transient volatile String $toString;
		
		private transient volatile int $hashCode;
		
		private transient volatile boolean $hashCodeMemoized;
		
		public LockPass(String __typename, String passId, String message, Integer code) {
			// A response element missing __typename fails here with a NullPointerException,
			// because the Mapper passes along whatever the reader returned.
			this.__typename = Utils.checkNotNull(__typename, "__typename == null");
			this.passId = passId;
			this.message = message;
			this.code = code;
		}
		
		public String __typename() {
			return this.__typename;
		}
		
		public String passId() {
			return this.passId;
		}
		
		public String message() {
			return this.message;
		}
		
		public Integer code() {
			return this.code;
		}
		
		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString($responseFields[0], __typename);
					writer.writeString($responseFields[1], passId);
					writer.writeString($responseFields[2], message);
					writer.writeInt($responseFields[3], code);
				}
			};
		}
		
		@Override
		public String toString() {
			// All fields are final, so the string is built once and cached. If two threads race,
			// the worst case is building an identical string twice.
			if ($toString == null) {
				$toString = "LockPass{"
						+ "__typename=" + __typename + ", "
						+ "passId=" + passId + ", "
						+ "message=" + message + ", "
						+ "code=" + code
						+ "}";
			}
			return $toString;
		}
		
		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof LockPass) {
				LockPass that = (LockPass) o;
				// __typename is compared directly because the constructor guarantees it is
				// non-null. The other three fields are compared null-safely.
				return this.__typename.equals(that.__typename)
						&& ((this.passId == null) ? (that.passId == null) : this.passId.equals(that.passId))
						&& ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
						&& ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
			}
			return false;
		}
		
		@Override
		public int hashCode() {
			if (!$hashCodeMemoized) {
				// Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that
				// field's hash, with null counting as 0. For a Data whose lockPass is null, h is 1
				// × 1000003 = 1000003, XOR 0, giving 1000003.
				int h = 1;
				h *= 1000003;
				h ^= __typename.hashCode();
				h *= 1000003;
				h ^= (passId == null) ? 0 : passId.hashCode();
				h *= 1000003;
				h ^= (message == null) ? 0 : message.hashCode();
				h *= 1000003;
				h ^= (code == null) ? 0 : code.hashCode();
				$hashCode = h;
				// The flag is set after the value is stored, so a reader that sees it true also
				// sees the stored hash. A race only recomputes the same number.
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}
		
		public static final class Mapper implements ResponseFieldMapper<LockPass> {
			@Override
			public LockPass map(ResponseReader reader) {
				final String __typename = reader.readString($responseFields[0]);
				final String passId = reader.readString($responseFields[1]);
				final String message = reader.readString($responseFields[2]);
				// Each read uses the same index as the marshaller write, so a LockPass written and
				// then read back keeps every field.
				final Integer code = reader.readInt($responseFields[3]);
				return new LockPass(__typename, passId, message, code);
			}
		}
	}
	
	public static class Data implements Operation.Data {
		/**
		 * The argument map pairs each passLock argument with a kind Variable reference, by
		 * variable name, so argument values are taken from Variables rather than stored here. The
		 * trailing true marks lockPass as optional, so Data may hold a null list.
		 */
		static final ResponseField[] $responseFields = {
				ResponseField.forList("lockPass", "passLock", new UnmodifiableMapBuilder<String, Object>(5)
						.put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
								.put("kind", "Variable")
								.put("variableName", "propertyId")
								.build())
						.put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
								.put("kind", "Variable")
								.put("variableName", "correlationId")
								.build())
						.put("token", new UnmodifiableMapBuilder<String, Object>(2)
								.put("kind", "Variable")
								.put("variableName", "token")
								.build())
						.put("locks", new UnmodifiableMapBuilder<String, Object>(2)
								.put("kind", "Variable")
								.put("variableName", "locks")
								.build())
						.put("reason", new UnmodifiableMapBuilder<String, Object>(2)
								.put("kind", "Variable")
								.put("variableName", "reason")
								.build())
						.build(), true, Collections.<ResponseField.Condition>emptyList())
		};
		
		/**
		 * Null when the response carries no lockPass list; equals, hashCode and toString all
		 * accept that.
		 */
		final List<LockPass> lockPass;
		
		private transient volatile String $toString;
		
		private transient volatile int $hashCode;
		
		private transient volatile boolean $hashCodeMemoized;
		
		public Data(List<LockPass> lockPass) {
			this.lockPass = lockPass;
		}
		
		public List<LockPass> lockPass() {
			return this.lockPass;
		}
		
		@Override
		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeList($responseFields[0], lockPass, new ResponseWriter.ListWriter() {
						@Override
						public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
							// Each list item is written through its own LockPass marshaller,
							// nested inside the list.
							for (Object item : items) {
								listItemWriter.writeObject(((LockPass) item).marshaller());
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
						+ "lockPass=" + lockPass
						+ "}";
			}
			return $toString;
		}
		
		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof CustomerPassLockMutation.Data) {
				CustomerPassLockMutation.Data that = (CustomerPassLockMutation.Data) o;
				return ((this.lockPass == null) ? (that.lockPass == null) : this.lockPass.equals(that.lockPass));
			}
			return false;
		}
		
		@Override
		public int hashCode() {
			if (!$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= (lockPass == null) ? 0 : lockPass.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}
		
		public static final class Mapper implements ResponseFieldMapper<CustomerPassLockMutation.Data> {
			/**
			 * One LockPass.Mapper instance is shared by all list elements. It keeps no state
			 * between map calls, so reuse is harmless.
			 */
			final CustomerPassLockMutation.LockPass.Mapper lockPassFieldMapper = new CustomerPassLockMutation.LockPass.Mapper();
			
			@Override
			public CustomerPassLockMutation.Data map(ResponseReader reader) {
				// Each list element is read as a nested object whose fields are handed to
				// lockPassFieldMapper. The resulting list keeps the response order, which matches
				// the order of the submitted locks only if the server preserves it.
				final List<LockPass> lockPass = reader.readList($responseFields[0], new ResponseReader.ListReader<LockPass>() {
					@Override
					public LockPass read(ResponseReader.ListItemReader listItemReader) {
						return listItemReader.readObject(new ResponseReader.ObjectReader<LockPass>() {
							@Override
							public LockPass read(ResponseReader reader) {
								return lockPassFieldMapper.map(reader);
							}
						});
					}
				});
				return new CustomerPassLockMutation.Data(lockPass);
			}
		}
	}
}
