/* Stand-in for EaseUI's EaseEmojiconGroupEntity: a named group of emoji texts for the input menu. */
package com.hyphenate.easeui.domain;

import java.util.List;

public class EaseEmojiconGroupEntity {

    private final String name;
    private final List<String> emojicons;

    public EaseEmojiconGroupEntity(String name, List<String> emojicons) {
        this.name = name;
        this.emojicons = emojicons;
    }

    public String getName() {
        return name;
    }

    public List<String> getEmojiconList() {
        return emojicons;
    }
}
