// Stand-in for the MobFox SDK (com.mobfox.sdk): TextItem, a text of a native ad.
package com.mobfox.sdk.nativeads;

public class TextItem {
    private final String type;
    private final String text;

    TextItem(String type, String text) {
        this.type = type;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
