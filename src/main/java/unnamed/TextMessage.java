/*
 * Protocol Buffers lite message with one string field, number 1, read through getText.
 * dynamicMethod answers the runtime's requests for new instances, builders, merging, stream
 * parsing and the shared parser. getSerializedSize and writeTo encode the field only when it is
 * non-empty, so an empty message encodes to zero bytes. A static default instance, made immutable
 * at class load, backs the builder and the lazily created parser.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class TextMessage extends GeneratedMessageLite<TextMessage, TextMessage.TextMessageBuilder> implements TextMessageOrBuilder {

    private String text = "";

    private TextMessage() {}

    public String getText() {
        return text;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TextMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new TextMessageBuilder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                TextMessage other = (TextMessage) arg1;
                // visitString receives whether each side has a value, along with both values; the
                // result replaces this message's text.
                text = visitor.visitString(!text.isEmpty(), text, !other.text.isEmpty(), other.text);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2.
                            // readStringRequireUtf8 rejects bytes that are not valid UTF-8.
                            case 10:
                                text = input.readStringRequireUtf8();
                                break;
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped with this partly filled message attached; a
                        // plain IOException is first turned into an
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked creation: PARSER is volatile, so a thread that sees it non-null
                // sees a fully built parser, and the lock lets only one thread create it.
                if (PARSER == null) {
                    synchronized (TextMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. Example: text "hi" takes one tag byte, one length
        // byte and two bytes of text, 4 in all.
        int serializedSize = memoizedSerializedSize;
        if (serializedSize != -1) return serializedSize;
        serializedSize = 0;
        if (!text.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(1, getText());
        }
        memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!text.isEmpty()) {
            output.writeString(1, getText());
        }
    }

    public static final class TextMessageBuilder extends Builder<TextMessage, TextMessageBuilder> implements TextMessageOrBuilder {
        private TextMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private final static TextMessage DEFAULT_INSTANCE = new TextMessage();

    private static volatile Parser<TextMessage> PARSER;

    public static Parser<TextMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }
}
