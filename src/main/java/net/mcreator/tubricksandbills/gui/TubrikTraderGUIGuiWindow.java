/*
 * Client-side trading screen for the Tubrik trader container. It copies the world, block
 * coordinates and player from the container, then draws each frame in layers: the panel texture,
 * grey slot boxes, a green frame around the bond at the container's `selectedBond`, and the four
 * bond icons; after that come the title, prices read from the world variables, daily in/out totals
 * and two Tubrik icons. The screen never changes the selection itself. Its buttons only send a
 * `ButtonPressedMessage` with an id and the block position to the server, and the container's
 * `selectedBond` is read again on every frame.
 */
package net.mcreator.tubricksandbills.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.tubricksandbills.TubricksAndBillsMod;
import net.mcreator.tubricksandbills.TubricksAndBillsModVariables;
import net.mcreator.tubricksandbills.item.TubrikItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Client-only screen; the container it wraps carries the shared selection state that both drawing
 * passes read.
 */
@OnlyIn(Dist.CLIENT)
public class TubrikTraderGUIGuiWindow extends ContainerScreen<TubrikTraderGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position of the trader, copied once and sent back unchanged with every button message
	 * so the server knows which trader was used.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	public TubrikTraderGUIGuiWindow(TubrikTraderGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size must be set here, before the screen is initialised, because the left/top
		// offsets used by the buttons are derived from it.
		this.field_146999_f = 250;
		this.field_147000_g = 196;
	}

	/**
	 * Single panel image, drawn stretched over the full 250x196 panel area.
	 */
	private static final ResourceLocation texture = new ResourceLocation("tubricks_and_bills:textures/tubrik_trader_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the dimmed backdrop first, then the container contents, then the hover
		// tooltip last so it sits on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel on screen; for example a screen width of 426 gives k = (426 - 250) / 2
		// = 88.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		
		// Passing the panel size as the texture size maps the whole image one to one onto the
		// panel.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		
		// Draw slot backgrounds
		RenderSystem.disableTexture();
		// Opaque grey fill; texturing is switched off above so the fills draw as flat colour.
		int slotColor = 0xFF8B8B8B;
		// Three single 16x16 slot boxes at panel offsets (36,35), (56,35) and (185,35).
		this.func_238467_a_(ms, k + 36, l + 35, k + 52, l + 51, slotColor);
		this.func_238467_a_(ms, k + 56, l + 35, k + 72, l + 51, slotColor);
		this.func_238467_a_(ms, k + 185, l + 35, k + 201, l + 51, slotColor);
		// Player inventory grid of 3 rows by 9 columns on an 18-pixel pitch; row 2, column 8 lands
		// at (45 + 144, 99 + 36) = (189, 135).
		for(int si = 0; si < 3; ++si)
			for(int sj = 0; sj < 9; ++sj)
				this.func_238467_a_(ms, k + 45 + sj * 18, l + 99 + si * 18, k + 45 + sj * 18 + 16, l + 99 + si * 18 + 16, slotColor);
		// Hotbar row, drawn on the same pitch below the grid at y 157.
		for(int si = 0; si < 9; ++si)
			this.func_238467_a_(ms, k + 45 + si * 18, l + 157, k + 45 + si * 18 + 16, l + 157 + 16, slotColor);
		
		// Bond Selection Highlight
		int sel = this.field_147002_h.selectedBond;
		// Bonds sit 45 pixels apart, matching the selection buttons; sel = 2 gives bx = k + 125.
		int bx = k + 35 + sel * 45;
		int by = l + 75;
		int borderColor = 0xFF00FF00;
		// Four 1-pixel strips make a 22x22 frame just outside the 20x20 button area at (bx, by).
		this.func_238467_a_(ms, bx - 1, by - 1, bx + 21, by, borderColor);
		this.func_238467_a_(ms, bx - 1, by + 20, bx + 21, by + 21, borderColor);
		this.func_238467_a_(ms, bx - 1, by, bx, by + 20, borderColor);
		this.func_238467_a_(ms, bx + 20, by, bx + 21, by + 20, borderColor);

		// Texturing has to be switched back on before item rendering, which the fills above turned
		// off.
		RenderSystem.enableTexture();
		
		// Render Bond Item Models
		String[] bondNames = {"construction_bond", "trading_bill", "military_bond", "treasury_note"};
		for(int i = 0; i < bondNames.length; i++) {
			ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("tubricks_and_bills", bondNames[i])));
			// The 16-pixel icon is inset 2 pixels into its 20-pixel button area, so it sits
			// centred on it.
			Minecraft.func_71410_x().func_175599_af().func_180450_b(stack, k + 37 + i * 45, l + 77);
		}
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Titre du Menu
		ITextComponent title = new TranslationTextComponent("gui.tubricks_and_bills.trader_title");
		// Coordinates in this pass are relative to the panel; the title is centred as half the
		// panel width minus half the text width.
		this.field_230712_o_.func_243248_b(ms, title, this.field_146999_f / 2 - this.field_230712_o_.func_238414_a_(title) / 2, 5, -12829636);
		
		// Prix de la Bond sélectionnée
		TubricksAndBillsModVariables.WorldVariables vars = TubricksAndBillsModVariables.WorldVariables.get(world);
		int sel = this.field_147002_h.selectedBond;
		double price = 0;
		// Any selection other than 0, 1 or 2 falls through to the treasury price.
		if(sel == 0) price = vars.ConstructionPrice;
		else if(sel == 1) price = vars.TradingPrice;
		else if(sel == 2) price = vars.MilitaryPrice;
		else price = vars.TreasuryPrice;
		
		// Buy Price (Green)
		ITextComponent buyLabel = new TranslationTextComponent("gui.tubricks_and_bills.buy_button").func_240702_b_(": ").func_240699_a_(TextFormatting.DARK_GRAY)
			.func_230529_a_(new StringTextComponent(String.valueOf((int)price)).func_240699_a_(TextFormatting.DARK_GREEN));
		// The price is truncated, not rounded: 12.7 shows as 12.
		this.field_230712_o_.func_243248_b(ms, buyLabel, 85f, 56f, -1);

		// Sell Price (Gold) - Seulement si prix > 1.0
		if(price > 1.0) {
			ITextComponent sellLabel = new TranslationTextComponent("gui.tubricks_and_bills.sell_button").func_240702_b_(": ").func_240699_a_(TextFormatting.DARK_GRAY)
				.func_230529_a_(new StringTextComponent(String.valueOf((int)(price - 1.0))).func_240699_a_(TextFormatting.GOLD));
			this.field_230712_o_.func_243248_b(ms, sellLabel, 85f, 66f, -1);
		}
		
		// Labels In/Out
		ITextComponent textOut = new TranslationTextComponent("gui.tubricks_and_bills.out_label").func_240702_b_(": ").func_240702_b_(String.valueOf((int)vars.DailyTubriksOut)).func_240699_a_(TextFormatting.DARK_RED);
		ITextComponent textIn = new TranslationTextComponent("gui.tubricks_and_bills.in_label").func_240702_b_(": ").func_240702_b_(String.valueOf((int)vars.DailyTubriksIn)).func_240699_a_(TextFormatting.DARK_BLUE);
		this.field_230712_o_.func_243248_b(ms, textOut, 45f, 180f, -1);
		this.field_230712_o_.func_243248_b(ms, textIn, 160f, 180f, -1);

		// Rendu de l'item Tubrik
		ItemStack tubStack = new ItemStack(TubrikItem.block);
		// Lifting by 100 on z draws the Tubrik icons above the text layer; popping restores the
		// matrix for later drawing.
		RenderSystem.pushMatrix();
		RenderSystem.translatef(0, 0, 100);
		Minecraft.func_71410_x().func_175599_af().func_180450_b(tubStack, 85, 176);
		Minecraft.func_71410_x().func_175599_af().func_180450_b(tubStack, 195, 176);
		RenderSystem.popMatrix();
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The parent runs first so the panel's left/top offsets are computed before the buttons
		// are placed from them.
		super.func_231158_b_(minecraft, width, height);
		
		// Bouton EXCHANGE (ID 0)
		this.func_230480_a_(new Button(this.field_147003_i + 85, this.field_147009_r + 34, 80, 20, new TranslationTextComponent("gui.tubricks_and_bills.exchange_button"), e -> {
			// Only the id and position go to the server; what the exchange does is decided there.
			TubricksAndBillsMod.PACKET_HANDLER.sendToServer(new TubrikTraderGUIGui.ButtonPressedMessage(0, x, y, z));
		}));
		
		// Boutons sans texte pour sélectionner la Bond (IDs 1 à 4)
		for(int i = 0; i < 4; i++) {
			// Copied into a final local so each lambda captures its own id, 1 to 4.
			final int id = i + 1;
			// Each unlabeled button covers the same 20x20 area as its bond icon and highlight
			// frame.
			this.func_230480_a_(new Button(this.field_147003_i + 35 + i * 45, this.field_147009_r + 75, 20, 20, new StringTextComponent(""), e -> {
				TubricksAndBillsMod.PACKET_HANDLER.sendToServer(new TubrikTraderGUIGui.ButtonPressedMessage(id, x, y, z));
			}));
		}
	}
}
