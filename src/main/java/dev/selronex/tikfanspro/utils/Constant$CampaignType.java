package dev.selronex.tikfanspro.utils;

/**
 * The two kinds of campaign. The first commit imports this as a top-level class whose name holds
 * the '$'. getString() is the value the backend stores in a campaign's type.
 */
public enum Constant$CampaignType {
    VIEW("view"),
    SUB("sub");

    private final String value;

    Constant$CampaignType(String value) {
        this.value = value;
    }

    public String getString() {
        return value;
    }
}
