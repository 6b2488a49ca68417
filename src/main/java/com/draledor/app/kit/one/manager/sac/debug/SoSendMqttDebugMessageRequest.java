/*
 * Builds the JSON body of an MQTT debug message once, at construction, and sends it through the
 * endpoint when executed. The body pairs the topic and text with a Meta that has a fixed name and
 * a timestamp, which the calendar marshaller formats as ISO 8601.
 */
package com.draledor.app.kit.one.manager.sac.debug;

import com.google.gson.annotations.SerializedName;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.common.restservice.serialization.ISO8601CalendarMarshaller;

import java.util.GregorianCalendar;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import retrofit2.Call;

public class SoSendMqttDebugMessageRequest extends SoBaseRequest<SoApiEndpoint, Object> {

    private final SoSendMqttDebugMessageRequest.Message body;

    /**
     * Package-private, so only code in this package, such as the debug manager, can create it. The
     * timestamp records when the request was built, not when it is sent.
     */
    SoSendMqttDebugMessageRequest(String message, String topic) {
        body = SoSendMqttDebugMessageRequest.Message.builder()
                .topic(topic)
                .message(message)
                .meta(SoSendMqttDebugMessageRequest.Meta.builder()
                        .name("OnePushNotification")
                        .timestamp(ISO8601CalendarMarshaller.format(new GregorianCalendar()))
                        .build())
                .build();
    }

    @Override
    public Call<Object> execute(SoApiEndpoint endpoint) {
        // The prebuilt body is sent unchanged, so executing this request again repeats the
        // original timestamp.
        return endpoint.sendMqttDebugMessage(body);
    }

    @Getter
    @EqualsAndHashCode
    @ToString
    @Builder
    public static class Message {
        /**
         * Gson writes this field under the JSON key client_id, not topic.
         */
        @SerializedName(value = "client_id")
        private final String topic;
        private final String message;
        private final Meta meta;
    }

    @Getter
    @EqualsAndHashCode
    @Builder
    private static class Meta {
        private final String name;
        private final String timestamp;

        // The name is printed under the label "title"
        @Override
        public String toString() {
            return "SoSendMqttDebugMessageRequest.Meta(title=" + getName() + ", timestamp=" + getTimestamp() + ")";
        }

        /**
         * Because MetaBuilder is declared by hand, Lombok adds the builder methods to it. This
         * toString then keeps the same title label that Meta uses.
         */
        public static class MetaBuilder {
            @Override
            public String toString() {
                return "SoSendMqttDebugMessageRequest.Meta.MetaBuilder(title=" + name + ", timestamp=" + timestamp + ")";
            }
        }
    }
}
