/*
 * Gathers the game's display text into static fields filled by ResourceStrings.load when the class
 * is initialised, plus a string splitter. Field initialisers and static blocks run in source
 * order, and each load call rereads both resource files. The first use of the class therefore pays
 * for every lookup, including those whose results are thrown away. A failed lookup leaves an error
 * message in the field rather than throwing, so missing IDs show up as visible text.
 */
import java.util.Vector;

public final class TextStrings {
	public static String prefixA = "01";
	public static String prefixB = "108";
	public static int prefixCount = 2;

	/**
	 * Splits on every occurrence of separator and keeps empty pieces: split("a,,b", ",") gives
	 * "a", "", "b". A trailing separator adds a final "", and no match yields the whole string as
	 * one element.
	 */
	public static String[] split(String string, String separator) {
		Vector<String> vector = new Vector<>();
		int start = 0;
		while (string.indexOf(separator, start) != -1) {
			// pieceStart keeps where the current piece begins, since start is moved past the match
			// before the piece is cut.
			int pieceStart = start;
			// The next search starts past the whole match, and the piece ends where the separator
			// began.
			start = string.indexOf(separator, start) + separator.length();
			vector.addElement(string.substring(pieceStart, start
					- separator.length()));
		}
		// The text after the last separator, possibly empty, is always appended.
		vector.addElement(string.substring(start, string.length()));
		String[] result = new String[vector.size()];
		vector.copyInto(result);
		return result;
	}

	/**
	 * Eight entries indexed together with itemDescriptions: slots 0, 1, 2 and 5 share ItemName0,
	 * slot 3 is empty and slot 4 uses fixed text instead of a resource.
	 */
	public static final String[] itemNames = {
			ResourceStrings.load(0, "ItemName0"),
			ResourceStrings.load(0, "ItemName0"),
			ResourceStrings.load(0, "ItemName0"),
			"",
			"原地复活",
			ResourceStrings.load(0, "ItemName0"),
			ResourceStrings.load(0, "ItemName1"),
			ResourceStrings.load(0, "ItemName2")
	};
	/**
	 * Same slot layout as itemNames, so a single item index picks both name and description.
	 */
	public static final String[] itemDescriptions = {
			ResourceStrings.load(0, "ItemDescription0"),
			ResourceStrings.load(0, "ItemDescription0"),
			ResourceStrings.load(0, "ItemDescription0"),
			"",
			"增加三条生命，让您原地满状态复活！",
			ResourceStrings.load(0, "ItemDescription0"),
			ResourceStrings.load(0, "ItemDescription1"),
			ResourceStrings.load(0, "ItemDescription2") };
	/**
	 * Five dialog titles, indices 0 to 4; dialogBoxTitles below holds three.
	 */
	public static final String[] dialogTitles = {
			ResourceStrings.load(0, "DialogTitle0"),
			ResourceStrings.load(0, "DialogTitle1"),
			ResourceStrings.load(0, "DialogTitle2"),
			ResourceStrings.load(0, "DialogTitle3"),
			ResourceStrings.load(0, "DialogTitle4") };
	public static final String[] dialogBoxTitles = {
			ResourceStrings.load(0, "DialogBoxTitle0"),
			ResourceStrings.load(0, "DialogBoxTitle1"),
			ResourceStrings.load(0, "DialogBoxTitle2") };
	/**
	 * Five labels, indices 0 to 4, in the same order as the COUNT IDs.
	 */
	public static final String[] countLabels = new String[] {
			ResourceStrings.load(0, "COUNT0"),
			ResourceStrings.load(0, "COUNT1"),
			ResourceStrings.load(0, "COUNT2"),
			ResourceStrings.load(0, "COUNT3"),
			ResourceStrings.load(0, "COUNT4") };

	public static final String okHint = ResourceStrings.load(0, "OK_HINT");

	/* 以下字符串只加载，结果不保存 */
	static {
		// These loads run between okHint and soundRemind only for their side effects: reading the
		// files and printing a message when an ID is missing.
		ResourceStrings.load(0, "SURE");
		ResourceStrings.load(0, "YES");
		ResourceStrings.load(0, "NO");
	}

	public static final String soundRemind = ResourceStrings.load(0,
			"SoundRemind");
	public static final String loadStr = ResourceStrings.load(0, "Loadstr");
	public static final String saveLevels = ResourceStrings.load(0,
			"SaveLevels");
	public static final String helps = ResourceStrings.load(0, "Helps");
	public static final String helpTitle = ResourceStrings.load(0, "HelpTitle");
	public static final String propsHelp = ResourceStrings.load(0, "PropsHelp");

	/**
	 * plotDialogues and levelsDescribe both hold six entries, indices 0 to 5.
	 */
	public static final String[] plotDialogues = new String[] {
			ResourceStrings.load(0, "PlotDialogue0"),
			ResourceStrings.load(0, "PlotDialogue1"),
			ResourceStrings.load(0, "PlotDialogue2"),
			ResourceStrings.load(0, "PlotDialogue3"),
			ResourceStrings.load(0, "PlotDialogue4"),
			ResourceStrings.load(0, "PlotDialogue5") };
	public static final String[] levelsDescribe = new String[] {
			ResourceStrings.load(0, "LevelsDescribe0"),
			ResourceStrings.load(0, "LevelsDescribe1"),
			ResourceStrings.load(0, "LevelsDescribe2"),
			ResourceStrings.load(0, "LevelsDescribe3"),
			ResourceStrings.load(0, "LevelsDescribe4"),
			ResourceStrings.load(0, "LevelsDescribe5") };
	public static final String quitGame = ResourceStrings.load(0, "QuitGame");
	public static final String backMainMenu = ResourceStrings.load(0,
			"BackMainMenu");

	/* 英雄属性只加载，结果不保存 */
	static {
		// The array is local to the block, so it is discarded once the block ends.
		String[] heroAttributes = new String[] {
				ResourceStrings.load(0, "HeroAttribute0"),
				ResourceStrings.load(0, "HeroAttribute1"),
				ResourceStrings.load(0, "HeroAttribute2"),
				ResourceStrings.load(0, "HeroAttribute3") };
	}

	/**
	 * Nineteen names, indices 0 to 18, lined up with medalDescriptions and notObtained, which use
	 * the same numbering.
	 */
	public static final String[] medalNames = new String[] {
			ResourceStrings.load(0, "medalName0"),
			ResourceStrings.load(0, "medalName1"),
			ResourceStrings.load(0, "medalName2"),
			ResourceStrings.load(0, "medalName3"),
			ResourceStrings.load(0, "medalName4"),
			ResourceStrings.load(0, "medalName5"),
			ResourceStrings.load(0, "medalName6"),
			ResourceStrings.load(0, "medalName7"),
			ResourceStrings.load(0, "medalName8"),
			ResourceStrings.load(0, "medalName9"),
			ResourceStrings.load(0, "medalName10"),
			ResourceStrings.load(0, "medalName11"),
			ResourceStrings.load(0, "medalName12"),
			ResourceStrings.load(0, "medalName13"),
			ResourceStrings.load(0, "medalName14"),
			ResourceStrings.load(0, "medalName15"),
			ResourceStrings.load(0, "medalName16"),
			ResourceStrings.load(0, "medalName17"),
			ResourceStrings.load(0, "medalName18") };
	public static final String[] medalDescriptions = new String[] {
			ResourceStrings.load(0, "medalDescription0"),
			ResourceStrings.load(0, "medalDescription1"),
			ResourceStrings.load(0, "medalDescription2"),
			ResourceStrings.load(0, "medalDescription3"),
			ResourceStrings.load(0, "medalDescription4"),
			ResourceStrings.load(0, "medalDescription5"),
			ResourceStrings.load(0, "medalDescription6"),
			ResourceStrings.load(0, "medalDescription7"),
			ResourceStrings.load(0, "medalDescription8"),
			ResourceStrings.load(0, "medalDescription9"),
			ResourceStrings.load(0, "medalDescription10"),
			ResourceStrings.load(0, "medalDescription11"),
			ResourceStrings.load(0, "medalDescription12"),
			ResourceStrings.load(0, "medalDescription13"),
			ResourceStrings.load(0, "medalDescription14"),
			ResourceStrings.load(0, "medalDescription15"),
			ResourceStrings.load(0, "medalDescription16"),
			ResourceStrings.load(0, "medalDescription17"),
			ResourceStrings.load(0, "medalDescription18") };

	/**
	 * Unlike most arrays here, notObtained, guides and planNames are not final, so other code may
	 * replace them.
	 */
	public static String[] notObtained = new String[] {
			ResourceStrings.load(0, "NotObtained0"),
			ResourceStrings.load(0, "NotObtained1"),
			ResourceStrings.load(0, "NotObtained2"),
			ResourceStrings.load(0, "NotObtained3"),
			ResourceStrings.load(0, "NotObtained4"),
			ResourceStrings.load(0, "NotObtained5"),
			ResourceStrings.load(0, "NotObtained6"),
			ResourceStrings.load(0, "NotObtained7"),
			ResourceStrings.load(0, "NotObtained8"),
			ResourceStrings.load(0, "NotObtained9"),
			ResourceStrings.load(0, "NotObtained10"),
			ResourceStrings.load(0, "NotObtained11"),
			ResourceStrings.load(0, "NotObtained12"),
			ResourceStrings.load(0, "NotObtained13"),
			ResourceStrings.load(0, "NotObtained14"),
			ResourceStrings.load(0, "NotObtained15"),
			ResourceStrings.load(0, "NotObtained16"),
			ResourceStrings.load(0, "NotObtained17"),
			ResourceStrings.load(0, "NotObtained18") };

	static {
		// Loaded and discarded, like the other bare static blocks.
		ResourceStrings.load(0, "Skip");
	}

	/**
	 * Eight guide texts, indices 0 to 7.
	 */
	public static String[] guides = new String[] {
			ResourceStrings.load(0, "Guide0"),
			ResourceStrings.load(0, "Guide1"),
			ResourceStrings.load(0, "Guide2"),
			ResourceStrings.load(0, "Guide3"),
			ResourceStrings.load(0, "Guide4"),
			ResourceStrings.load(0, "Guide5"),
			ResourceStrings.load(0, "Guide6"),
			ResourceStrings.load(0, "Guide7") };

	static {
		ResourceStrings.load(0, "NoMedal");
	}

	/**
	 * Three plan names; the trailing comma adds no empty element.
	 */
	public static String[] planNames = new String[] {
			ResourceStrings.load(0, "PlanName0"),
			ResourceStrings.load(0, "PlanName1"),
			ResourceStrings.load(0, "PlanName2"), };
}
