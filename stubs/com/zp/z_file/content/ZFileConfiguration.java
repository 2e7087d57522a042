// Stand-in for ZFileManager (com.zp.z_file, served by no registry here): the picker's settings and their builder.
package com.zp.z_file.content;

public class ZFileConfiguration {
    public int boxStyle;
    /** The largest file that may be picked, in MB. */
    public int maxSize;
    /** How many files may be picked at once. */
    public int maxLength = 9;
    public String maxLengthStr;
    public String authority;

    public static class Build {
        private final ZFileConfiguration configuration = new ZFileConfiguration();

        public Build boxStyle(int boxStyle) {
            configuration.boxStyle = boxStyle;
            return this;
        }

        public Build maxSize(int maxSize) {
            configuration.maxSize = maxSize;
            return this;
        }

        public Build maxLength(int maxLength) {
            configuration.maxLength = maxLength;
            return this;
        }

        public Build maxLengthStr(String maxLengthStr) {
            configuration.maxLengthStr = maxLengthStr;
            return this;
        }

        public Build authority(String authority) {
            configuration.authority = authority;
            return this;
        }

        public ZFileConfiguration build() {
            return configuration;
        }
    }
}
