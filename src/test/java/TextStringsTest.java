/*
 * Checks that TextStrings fields are filled from the resource file by ID, spot-checking several
 * arrays at different indices. Also covers its split helper and the message ResourceStrings.load
 * returns for an ID that does not exist.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextStringsTest {

	@Test
	public void fieldsHoldTheTextsOfTheResourceFile() {
		assertEquals("超级炸弹", TextStrings.itemNames[0]);
		assertEquals("火力升级", TextStrings.itemNames[7]);
		assertEquals("原地复活", TextStrings.itemNames[4]);
		assertEquals("抵挡一次攻击", TextStrings.itemDescriptions[6]);
		assertEquals("火力提升一级", TextStrings.itemDescriptions[7]);
		assertEquals("购买", TextStrings.dialogTitles[4]);
		assertEquals("取消", TextStrings.dialogBoxTitles[2]);
		assertEquals("勋章：", TextStrings.countLabels[4]);
		assertEquals("按任意键继续", TextStrings.okHint);
		assertEquals("帮助", TextStrings.helpTitle);
		assertEquals("返回主菜单", TextStrings.backMainMenu);
		assertEquals("决战时刻到了！", TextStrings.plotDialogues[5]);
		assertEquals("第六关 决战", TextStrings.levelsDescribe[5]);
		// medalName1 is a prefix of medalName10..18: each must still find its own text.
		assertEquals("神射手", TextStrings.medalNames[2]);
		assertEquals("护盾大师", TextStrings.medalNames[10]);
		assertEquals("获得勋章：过关斩将", TextStrings.medalDescriptions[18]);
		assertEquals("尚未获得", TextStrings.notObtained[11]);
		assertEquals("祝你好运！", TextStrings.guides[7]);
		assertEquals("天龙", TextStrings.planNames[2]);
	}

	@Test
	public void splitKeepsEmptyPiecesForAnySeparator() {
		// Unlike String.split, the trailing empty piece is kept and the separator is matched as
		// plain text.
		assertArrayEquals(new String[] { "a", "b", "" }, TextStrings.split("a::b::", "::"));
	}

	@Test
	public void anUnknownIdReturnsItsNotFoundMessage() {
		// An ID that is not found gives back a message ending in that ID rather than null, so
		// screens still have text to draw.
		assertEquals("在res_str.h中没有找出对应的ID:NoSuchText",
				ResourceStrings.load(0, "NoSuchText"));
	}
}
