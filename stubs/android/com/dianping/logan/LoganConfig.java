// Stand-in for Meituan's Logan logger, which has no served artifact: where the logs go. The
// stand-in keeps no cache and writes plain text, so it takes the cache path and the key and IV
// but uses none of them.
package com.dianping.logan;

public class LoganConfig {
    final String path;

    private LoganConfig(Builder builder) {
        path = builder.path;
    }

    public static class Builder {
        private String path;

        public Builder setCachePath(String cachePath) {
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setEncryptKey16(byte[] encryptKey16) {
            return this;
        }

        public Builder setEncryptIV16(byte[] encryptIV16) {
            return this;
        }

        public LoganConfig build() {
            return new LoganConfig(this);
        }
    }
}
