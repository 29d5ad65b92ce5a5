package dev.selronex.tikfanspro.utils;

public final class Constant {
    /**
     * The two kinds of campaign. getString() is the value the backend stores in a campaign's type.
     */
    public enum CampaignType {
        VIEW("view"),
        SUB("sub");

        private final String value;

        CampaignType(String value) {
            this.value = value;
        }

        public String getString() {
            return value;
        }
    }
}
