// Stand-in for the game's text renderer: every character is 6 pixels wide; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    // Wraps the text at word breaks into lines no wider than the width.
    public List<String> method_1728(class_2561 text, int width) {
        List<String> lines = new ArrayList<>();
        String line = "";
        for (String word : text.toString().split(" ")) {
            if (!line.isEmpty() && (line.length() + 1 + word.length()) * 6 > width) {
                lines.add(line);
                line = word;
            } else {
                line = line.isEmpty() ? word : line + " " + word;
            }
        }
        lines.add(line);
        return lines;
    }
}
