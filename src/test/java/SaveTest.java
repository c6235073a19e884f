/*
 * Checks that stage progress in the record store lasts across starts. Clearing a stage saves the
 * next stage and the score, and each Phone.start loads them back.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/**
 * Progress in the emulator's record store, saved when a stage is cleared and loaded at start.
 */
public class SaveTest {

	@Before
	public void freshStore() {
		// Every test begins with an empty store, so no save carries over from another test.
		Phone.clearSave();
	}

	@Test
	public void aClearedStageResumesAtTheNextStageWithTheScore() throws Exception {
		GameCanvas c = Phone.start();
		// The second start reads what clearing stage 0 saved, so it resumes at stage 1.
		Phone.clearStage(c);
		GameCanvas again = Phone.start();
		assertEquals(1, again.stage);
		assertEquals(c.lifeScore, again.lifeScore);
		// Reading the record directly with the same keys as saveData confirms that it is marked
		// cleared.
		SaveRecord record = StageScript.loadData(TextStrings.prefixA, TextStrings.prefixB, null,
				"", TextStrings.prefixCount);
		assertEquals(true, record.isCleared());
	}

	@Test
	public void anEmptyStoreStartsAtStageOne() throws Exception {
		GameCanvas c = Phone.start();
		assertEquals(0, c.stage);
		assertEquals(0, c.lifeScore);
	}

	@Test
	public void aRecordHoldingOnlyItsVersionLoadsAsNoProgress() throws Exception {
		// This record carries stage 3 and score 5000 but, unlike the saved one above, is never
		// marked cleared. The start must still begin at stage 0 with score 0.
		SaveRecord record = new SaveRecord();
		record.setVersion(TextStrings.prefixCount);
		record.setStage(3);
		record.setScore(5000);
		StageScript.saveData(record, TextStrings.prefixA, TextStrings.prefixB, null, "",
				TextStrings.prefixCount);
		GameCanvas c = Phone.start();
		assertEquals(0, c.stage);
		assertEquals(0, c.lifeScore);
	}
}
