/*
 * Draws up to nine of the hat's stored items on a circle around the screen centre, one page at a
 * time, and lets the player pick one by pointing with the mouse. The mouse angle sets an in-page
 * slot from 0 to 8, and the page keys cycle pages with wrap-around. getSlot clamps slots that fall
 * past the end of a partial last page. On close, the chosen absolute slot is compared with the
 * slot selected when the screen opened, and only a difference is sent as a relative scroll.
 */
package net.evrovik.radialhat;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.enjarai.trickster.ModAtlases;
import dev.enjarai.trickster.Trickster;
import dev.enjarai.trickster.item.TrickHatItem;
import dev.enjarai.trickster.net.ModNetworking;
import dev.enjarai.trickster.net.ScrollHatPacket;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_437;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

@Environment(EnvType.CLIENT)
public class RadialHatScreen extends class_437 {
	private static final int SCALE = 64;

	private static final class_2960 BIG_CIRCLE_TEXTURE = Trickster.id("fragment/spell/circle_48");
	private static final class_2960 SMALL_CIRCLE_TEXTURE = Trickster.id("fragment/spell/circle_24");

	private final class_1799 hat;

	private final int pages;
	private final int maxSlot;

	private int page;
	private int slot = 0;

	private final int lastSelected;
	private final boolean keepOpen;

	public RadialHatScreen(class_2561 displayName, class_1799 hatStack, boolean keepOpen) {
		super(displayName);

		this.hat = hatStack;
		this.keepOpen = keepOpen;

		this.maxSlot = TrickHatItem.getMaxSlot(this.hat);
		// Each page holds nine slots, and ceilDiv rounds up, while the max keeps at least one
		// page: maxSlot 0 gives 1 page, and maxSlot 10 gives 2.
		this.pages = Math.max(Math.ceilDiv(this.maxSlot, 9), 1);
		this.lastSelected = TrickHatItem.getSelectedSlot(this.hat);

		// Opens on the page that holds the previously selected slot, capped at the final page, so
		// a selected slot of 12 gives page 1.
		this.page = Math.min(this.lastSelected / 9, this.pages -1);
	}

	public RadialHatScreen(class_2561 displayName, class_1799 hat) {
		this(displayName, hat, false);
	}

	/**
	 * Converts page and in-page slot to an absolute index, capped at maxSlot: page 1, slot 3 gives
	 * 12.
	 */
	public int getSelectedSlot() { return Math.min(this.getPage() * 9 + this.getSlot(), this.maxSlot); }

	public void setPage(int page) {
		int p = this.getPage();
		// floorMod wraps in both directions, so with 3 pages, -1 becomes 2 and 3 becomes 0. The
		// sound plays only when the page actually changes.
		this.page = class_3532.method_15387(page, this.pages);

		if (p != this.getPage()) {
			this.field_22787.field_1724.method_43077(class_3417.field_17481);
		}
	}

	public int getPage() { return this.page; }

	public void setSlot(int slot) {
		int s = this.getSlot();
		// Applies the same wrap to the nine in-page slots. Sound plays only on a change, so mouse
		// moves within one slot stay silent.
		this.slot = class_3532.method_15387(slot, 9);

		if (s != this.getSlot()) {
			this.field_22787.field_1724.method_43077(class_3417.field_15038);
		}
	}

	public int getSlot() {
		// on the last page, snap slots past the final item to the nearest existing one
		if (this.page + 1 >= this.pages) {
			// With maxSlot 11 the last page holds 2 items. A remainder of 0 means that page is
			// full and needs no snapping.
			int lastPageItems = this.maxSlot % 9;

			if (lastPageItems != 0 && this.slot > lastPageItems - 1) {
				// Compares the distance past the last item with the distance to the wrap-around,
				// picking whichever existing slot is closer. With lastPageItems = 2 and slot 7, ratio is
				// 5/2, so it snaps to 0.
				double ratio = (double) (this.slot - lastPageItems) / (9 - this.slot);

				if (ratio > 0.5) {
					return 0;
				} else {
					return lastPageItems - 1;
				}
			}
		}

		return this.slot;
	}

	@Override
	public void method_25393() {
		super.method_25393();
	}

	@Override
	public void method_16014(double x, double y) {
		super.method_16014(x, y);

		// atan2 of the mouse offset from the screen centre gives the mouse angle in radians, from
		// -pi to pi.
		double ang = class_3532.method_15349(y - this.field_22790 / 2.0, x - this.field_22789 / 2.0);

		// 6.2831855f is a full turn in radians
		int slot = class_3532.method_15357(class_3532.method_15367(ang / 6.2831855f, 1.0) * 9 + 2.25);

		// The offset of 2.25 lines up the mouse angle with the drawn circles, which start at the top
		// and run clockwise.
		this.setSlot(slot);
	}

	@Override
	protected void method_25426() {
		super.method_25426();
	}

	@Override
	public void method_25394(class_332 ctx, int mx, int my, float partialTick) {
		super.method_25394(ctx, mx, my, partialTick);

		// Takes only this page's nine items, so the loop index i below matches the in-page slot.
		List<class_1799> items = this.hat.method_57824(class_9334.field_49622).method_57489()
				.skip(this.page * 9)
				.limit(9)
				.toList();

		int cx = this.field_22789 / 2;
		int cy = this.field_22790 / 2;

		var atlas = ModAtlases.Fragment.INSTANCE;

		RenderSystem.enableBlend();
		RenderSystem.enableDepthTest();
		// Draws the big circle at 0.2 alpha as a faint backdrop behind the item circles.
		RenderSystem.setShaderColor(1f, 1f, 1f, 0.2f);
		ctx.method_25298(cx - SCALE, cy - SCALE, -1, SCALE * 2, SCALE * 2, atlas.method_18667(BIG_CIRCLE_TEXTURE));

		int i = 0;
		for (class_1799 item : items) {
			// Each item sits at the middle of its ninth of a turn. Sine gives x and cosine gives
			// y, and y is subtracted because screen y grows downward, so slot 0 sits just right of
			// the top and later slots run clockwise.
			float ang = (i + 0.5f) / 9f * 6.2831855f;

			float ax = class_3532.method_15374(ang) * SCALE;
			float ay = class_3532.method_15362(ang) * SCALE;

			int x = (int) (cx + ax);
			int y = (int) (cy - ay);

			float alpha = 0.7f;
			float highlight = 1f;

			// The hovered slot is drawn fully opaque and the others at 0.7. The slot selected at
			// open is tinted blue by halving red and green.
			if (this.getSlot() == i) alpha = 1f;
			if (this.page == lastSelected / 9 && i == lastSelected % 9) highlight = 0.5f;

			RenderSystem.setShaderColor(highlight, highlight, 1f, alpha);
			ctx.method_25298(x - SCALE / 2, y - SCALE / 2, -1, SCALE, SCALE, atlas.method_18667(SMALL_CIRCLE_TEXTURE));

			RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
			ctx.method_51427(item, x - 8, y - 8);

			// Blend and depth test are switched back on so every circle is drawn with the same
			// state, whatever drawing the item left behind.
			RenderSystem.enableBlend();
			RenderSystem.enableDepthTest();

			i++;
		}

		RenderSystem.disableBlend();
		RenderSystem.disableDepthTest();

		// A hat with no items has none under the hovered slot, so it counts as an empty stack.
		class_1799 item = this.getSlot() < items.size() ? items.get(this.getSlot()) : class_1799.field_8037;
		// Under the circle, the code draws the hovered slot number, then the hovered item's name
		// when there is one, then the page number counted from 1.
		ctx.method_27534(this.field_22787.field_1772, class_2561.method_43469("radial-hat.menu.hovered_slot", this.getSlot()), cx, cy + SCALE + 24, -1);

		if (!item.method_7960())
			ctx.method_27534(this.field_22787.field_1772, class_2561.method_43469("radial-hat.menu.hovered_item", item.method_7964()), cx, cy + SCALE + 32, -1);

		ctx.method_27534(this.field_22787.field_1772, class_2561.method_43469("radial-hat.menu.page", this.page + 1, this.pages), cx, cy + SCALE + 40, -1);
	}

	@Override
	public void method_25419() {
		// The code sends only a change, as the difference from the slot selected at open: opening
		// at 3 and closing on 12 sends +9. Closing on the same slot sends nothing and plays no
		// sound.
		int slot = this.getSelectedSlot();

		if (slot != this.lastSelected) {
			this.field_22787.field_1724.method_43077(class_3417.field_14770);

			ModNetworking.CHANNEL.clientHandle().send(new ScrollHatPacket(slot - this.lastSelected, true));
		}

		super.method_25419();
	}

	@Override
	public boolean method_16803(int keyCode, int scanCode, int modifiers) {
		// In hold mode, releasing the menu key closes the screen, which also commits the
		// selection.
		if (keyCode == KeyBindingHelper.getBoundKeyOf(RadialHatMenu.HAT_MENU).method_1444() && !keepOpen) {
			this.method_25419();
		}

		return super.method_16803(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (keyCode == KeyBindingHelper.getBoundKeyOf(RadialHatMenu.PAGE_PREV).method_1444()) {
			this.setPage(this.getPage() - 1);
		} else if (keyCode == KeyBindingHelper.getBoundKeyOf(RadialHatMenu.PAGE_NEXT).method_1444()) {
			this.setPage(this.getPage() + 1);
		}

		// In toggle mode, pressing the toggle key again closes and commits. The page keys work in
		// both modes.
		if (keepOpen && keyCode == KeyBindingHelper.getBoundKeyOf(RadialHatMenu.TOGGLE_MENU).method_1444()) {
			this.method_25419();
		}

		return super.method_25404(keyCode, scanCode, modifiers);
	}
}
