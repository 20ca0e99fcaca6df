/*
 * Opens or creates the record store skystore8 and appends string settings to it as bytes.
 */
import javax.microedition.rms.RecordStore;

public class SettingsStore {

	private RecordStore store;
	private String storeName = "skystore8";

	public SettingsStore() {
		try {
			store = RecordStore.openRecordStore(storeName, true);		
			// Record IDs start at 1, so a next ID below 2 means nothing has been added yet and the
			// first open writes "0".
			if(store.getNextRecordID()<2) {
				saveSetting("sound", "0");// initial value
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	public void saveSetting(String settingName, String settingValue) {// settingName = "sound" or any
		byte b[] = settingValue.getBytes();
		try {
			// Each call appends a new record; earlier values stay in the store.
			int id = store.addRecord(b, 0, b.length);
			System.out.println("id =" + id);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
