// Stand-in for the Baidu ad SDK (com.baidu.mobads; not served by any registry here): a placeholder ad network.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public final int width;
    public final int height;

    RequestParameters(Builder builder) {
        width = builder.width;
        height = builder.height;
    }

    public static class Builder {
        private int width;
        private int height;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
