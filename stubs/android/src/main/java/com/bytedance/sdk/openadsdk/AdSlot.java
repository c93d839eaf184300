// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), written for this project's build and tests: placeholder ads, no ad service.
package com.bytedance.sdk.openadsdk;

/** Which ad position is asked for, and at what size. */
public class AdSlot {
    final String codeId;
    final float expressWidthDp;
    final float expressHeightDp;
    final int adCount;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        expressWidthDp = b.expressWidthDp;
        expressHeightDp = b.expressHeightDp;
        adCount = b.adCount;
    }

    public static class Builder {
        private String codeId;
        private float expressWidthDp;
        private float expressHeightDp;
        private int adCount = 1;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /** Accepted; the placeholder splash fills the view it is added to. */
        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            expressWidthDp = widthDp;
            expressHeightDp = heightDp;
            return this;
        }

        /** Accepted; a placeholder ad opens no links. */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            adCount = count;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
