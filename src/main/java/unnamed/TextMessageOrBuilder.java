/*
 * Interface extending protobuf's MessageLiteOrBuilder without adding any methods.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TextMessageOrBuilder extends
        MessageLiteOrBuilder {
}
