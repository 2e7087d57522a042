package com.xm.ark.content.base.video;

public final class VideoParams {

    private String contentId;
    private VideoClickListener clickListener;
    private VideoListener listener;
    private VideoExpandListener videoExpandListener;
    private VideoADExpandListener videoADExpandListener;

    private boolean playVisibility;
    private boolean titleVisibility;

    private boolean bottomVisibility;
    private boolean closeVisibility;
    private boolean detailCloseVisibility;
    private int detailAdBottomOffset;

    /**
     * 详情页是否显示深色状态栏模式
     */
    private boolean detailDarkMode;

    private VideoParams() {
    }

    /**
     * 使用build模式构建视频参数
     *
     * @param contentId 场景的唯一标识
     * @return 构建器
     */
    public static Builder newBuilder(String contentId) {
        return new Builder(contentId);
    }

    public VideoClickListener getClickListener() {
        return clickListener;
    }

    public String getContentId() {
        return contentId;
    }

    public int getDetailAdBottomOffset() {
        return detailAdBottomOffset;
    }

    public VideoListener getListener() {
        return listener;
    }

    public VideoADExpandListener getVideoADExpandListener() {
        return videoADExpandListener;
    }

    public VideoExpandListener getVideoExpandListener() {
        return videoExpandListener;
    }

    public boolean isBottomVisibility() {
        return bottomVisibility;
    }

    public boolean isCloseVisibility() {
        return closeVisibility;
    }

    public boolean isDetailCloseVisibility() {
        return detailCloseVisibility;
    }

    public boolean isDetailDarkMode() {
        return detailDarkMode;
    }

    public boolean isPlayVisibility() {
        return playVisibility;
    }

    public boolean isTitleVisibility() {
        return titleVisibility;
    }

    public static class Builder {

        private final String contentId;
        private boolean playVisibility = true;
        private boolean titleVisibility = true;
        private boolean bottomVisibility = true;
        private boolean detailCloseVisibility = true;
        private boolean closeVisibility = true;
        private boolean detailDarkMode = false;
        private VideoClickListener clickListener;
        private VideoExpandListener videoExpandListener;
        private VideoADExpandListener videoADExpandListener;
        private VideoListener listener;
        private int detailAdBottomOffset;

        /**
         *
         * @param contentId 场景唯一id
         */
        private Builder(String contentId) {
            this.contentId = contentId;
        }

        /**
         *
         * @param listener 视频列表点击事件
         * @return 构建器
         */
        public Builder clickListener(VideoClickListener listener) {
            clickListener = listener;
            return this;
        }

        /**
         *
         * @param listener 视频播放相关事件监听
         * @return 构建器
         */
        public Builder listener(VideoListener listener) {
            this.listener = listener;
            return this;
        }


        /**
         *
         * @param listener 视频展开事件监听
         * @return 构建器
         */
        public Builder videoExpandListener(VideoExpandListener listener) {
            this.videoExpandListener = listener;
            return this;
        }


        /**
         *
         * @param listener 广告展开事件监听
         * @return 构建器
         */
        public Builder videoADExpandListener(VideoADExpandListener listener) {
            this.videoADExpandListener = listener;
            return this;
        }

        /**
         *
         * @param visibility 是否显示播放按钮
         * @return 构建器
         */
        public Builder playVisibility(boolean visibility) {
            playVisibility = visibility;
            return this;
        }

        /**
         *
         * @param visibility 是否显示标题
         * @return 构建器
         */
        public Builder titleVisibility(boolean visibility) {
            titleVisibility = visibility;
            return this;
        }

        /**
         *
         * @param visibility 是否显示底部
         * @return 构建器
         */
        public Builder bottomVisibility(boolean visibility) {
            bottomVisibility = visibility;
            return this;
        }

        /**
         *
         * @param visibility 列表关闭按钮
         * @return 构建器
         */
        public Builder closeVisibility(boolean visibility) {
            closeVisibility = visibility;
            return this;
        }

        /**
         *
         * @param visibility 详情页关闭按钮
         * @return 构建器
         */
        public Builder detailCloseVisibility(boolean visibility) {
            detailCloseVisibility = visibility;
            return this;
        }


        /**
         *
         * @param detailAdBottomOffset 详情页广告底部偏移量
         * @return 构建器
         */
        public Builder detailAdBottomOffset(int detailAdBottomOffset) {
            this.detailAdBottomOffset = detailAdBottomOffset;
            return this;
        }

        /**
         * 详情页是否显示深色状态栏模式
         * @param detailDarkMode 是否深色模式
         * @return 构建器
         */
        public Builder detailDarkMode(boolean detailDarkMode) {
            this.detailDarkMode = detailDarkMode;
            return this;
        }

        public VideoParams build() {
            VideoParams params = new VideoParams();
            params.listener = listener;
            params.clickListener = clickListener;
            params.playVisibility = playVisibility;
            params.titleVisibility = titleVisibility;
            params.bottomVisibility = bottomVisibility;
            params.closeVisibility = closeVisibility;
            params.detailCloseVisibility = detailCloseVisibility;
            params.detailAdBottomOffset = detailAdBottomOffset;
            params.detailDarkMode = detailDarkMode;
            params.contentId = contentId;
            params.videoADExpandListener = videoADExpandListener;
            params.videoExpandListener = videoExpandListener;
            return params;
        }
    }
}
