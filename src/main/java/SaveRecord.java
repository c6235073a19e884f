/**
 * The save record that StageScript.saveData writes and loadData reads. The strings are never null:
 * writeUTF(null) would throw and the save would be lost.
 */
public class SaveRecord {
	/**
	 * GameCanvas writes TextStrings.prefixCount - 1 here before each save.
	 */
	private int version;
	/**
	 * The stage to resume. GameCanvas saves the stage it has already advanced to, and reduces the
	 * loaded value modulo the stage count, so a read-back value lands in 0..5.
	 */
	private int stage;
	private String playerName = "";
	private String nickname = "";
	private String note = "";
	private int rank;
	private String title = "";
	private String code = "";
	/**
	 * Each save GameCanvas makes sets this true, once a boss's end-of-level sequence finishes.
	 */
	private boolean cleared;
	/**
	 * Holds lifeScore; GameCanvas restores it at start.
	 */
	private int score;
	/**
	 * The tick count times the 50 ms tick length, so it is nominal play time in milliseconds.
	 */
	private long playTime;

	public SaveRecord() {
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public int getStage() {
		return stage;
	}

	public void setStage(int stage) {
		this.stage = stage;
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public boolean isCleared() {
		return cleared;
	}

	public void setCleared(boolean cleared) {
		this.cleared = cleared;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public long getPlayTime() {
		return playTime;
	}

	public void setPlayTime(long playTime) {
		this.playTime = playTime;
	}
}
