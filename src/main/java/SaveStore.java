/*
 * Stores game progress in a record store of three 163-byte records, where slot n uses record ID
 * n+1. saveRecord packs GameState into bytes and sets byte 0 to 1 as a written marker. loadRecord
 * and loadSummary read a record back and reject it unless that marker is 1. The store is created
 * on the first save, and each call reassigns the shared static handle.
 */
import javax.microedition.rms.RecordStore;

// RMS 存档管理
public final class SaveStore {
	private static RecordStore store;

	// 打开存档
	private static void openStore() {
		try {
			store = RecordStore.openRecordStore("CookGod2", false);
		} catch (Exception ex1) {
			// Opening without create fails when the store is absent, so it is built with
			// placeholder records that setRecord can later overwrite.
			createStore();
		}
	}

	// 创建存档 (3 条记录)
	private static void createStore() {
		byte[] dummy = new byte[163];
		try {
			store = RecordStore.openRecordStore("CookGod2", true);
			store.addRecord(dummy, 0, 163);
			store.addRecord(dummy, 0, 163);
			store.addRecord(dummy, 0, 163);
		} catch (Exception ex2) {
		}
	}

	// 保存游戏进度
	public static final boolean saveRecord(int slot, GameState state) {
		byte[] data = new byte[163];
		// 前 12 字节为固定字段, 数组数据从第 12 字节开始
		int offset = 12;
		data[1] = (byte) state.level;
		data[2] = (byte) state.stage;
		data[3] = (byte) (state.hp / 100);
		data[4] = (byte) (state.hp % 100);
		data[5] = (byte) (state.mp / 100);
		data[6] = (byte) (state.mp % 100);
		data[7] = (byte) state.exp;
		// Money is split into base-100 digits, so 123456 becomes 12, 34 and 56.
		data[8] = (byte) (state.money / 10000);
		data[9] = (byte) (state.money % 10000 / 100);
		data[10] = (byte) (state.money % 100);
		data[11] = (byte) state.fame;
		for (int i = 0; i < 4; i++) {
			data[offset++] = (byte) state.ingredientStock[i];
		}
		for (int i = 0; i < 49; i++) {
			// Each mastery value takes two bytes holding its high and low base-100 digits, so 250
			// becomes 2 and 50.
			data[offset++] = (byte) (state.dishMastery[i] / 100);
			data[offset++] = (byte) (state.dishMastery[i] % 100);
		}
		for (int i = 0; i < 21; i++) {
			data[offset++] = (byte) state.itemCounts[i];
		}
		for (int i = 0; i < 18; i++) {
			data[offset++] = (byte) state.comboUnlocks[i];
		}
		for (int i = 0; i < 10; i++) {
			data[offset++] = (byte) state.achievements[i];
		}
		data[0] = 1;
		openStore();
		try {
			// Slot 0 maps to record ID 1, and a slot outside 0 to 2 makes this fail and return
			// false.
			store.setRecord(slot + 1, data, 0, 163);
			store.closeRecordStore();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	// 加载游戏进度
	public static final boolean loadRecord(int slot, GameState state) {
		byte[] data = new byte[163];
		try {
			store = RecordStore.openRecordStore("CookGod2", false);
			store.getRecord(slot + 1, data, 0);
			store.closeRecordStore();
		} catch (Exception e) {
			return false;
		}
		if (data[0] != 1) {
			return false;
		}
		// 前 12 字节为固定字段, 数组数据从第 12 字节开始
		int offset = 12;
		state.level = data[1];
		state.stage = data[2];
		state.hp = data[3] * 100 + data[4];
		state.mp = data[5] * 100 + data[6];
		state.exp = data[7];
		state.money = data[8] * 10000 + data[9] * 100 + data[10];
		state.fame = data[11];
		for (int i = 0; i < 4; i++) {
			state.ingredientStock[i] = data[offset++];
		}
		for (int i = 0; i < 49; i++) {
			state.dishMastery[i] = data[offset++] * 100 + data[offset++];
		}
		for (int i = 0; i < 21; i++) {
			state.itemCounts[i] = data[offset++];
		}
		for (int i = 0; i < 18; i++) {
			state.comboUnlocks[i] = data[offset++];
		}
		for (int i = 0; i < 10; i++) {
			state.achievements[i] = data[offset++];
		}
		return true;
	}

	// 读取存档摘要
	public static final int[] loadSummary(int slot) {
		// Returns the valid flag, level, stage and exp, in that order; only index 0 is set when
		// the slot is missing or unwritten.
		int[] info = new int[4];
		byte[] buf = new byte[163];
		try {
			store = RecordStore.openRecordStore("CookGod2", false);
			store.getRecord(slot + 1, buf, 0);
			store.closeRecordStore();
		} catch (Exception e) {
			info[0] = 0;
			return info;
		}
		if (buf[0] != 1) {
			info[0] = 0;
			return info;
		}
		info[0] = 1;
		info[1] = buf[1];
		info[2] = buf[2];
		info[3] = buf[7];
		return info;
	}
}
