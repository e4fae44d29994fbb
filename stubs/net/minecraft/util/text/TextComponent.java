// Plain stand-in for Minecraft: a text with its style and siblings.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements ITextComponent {
	private final List<ITextComponent> siblings = new ArrayList<>();
	private TextFormatting style;

	public abstract String getUnformattedComponentText();

	/**
	 * Keeps only the last formatting; Minecraft merges each into the style.
	 */
	public TextComponent func_240699_a_(TextFormatting formatting) {
		style = formatting;
		return this;
	}

	public TextComponent func_230529_a_(ITextComponent sibling) {
		siblings.add(sibling);
		return this;
	}

	public TextComponent func_240702_b_(String text) {
		return func_230529_a_(new StringTextComponent(text));
	}

	public String getString() {
		StringBuilder text = new StringBuilder(getUnformattedComponentText());
		siblings.forEach(sibling -> text.append(sibling.getString()));
		return text.toString();
	}
}
