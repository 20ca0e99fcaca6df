import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

public class RecordStore2 {

	private RecordStore store;
	private String storeName = "skyscore8";

	public RecordStore2() {
		try {
			store = RecordStore.openRecordStore(storeName, true);
			// A new store gets default entries until record 2, the high score, exists.
			while(store.getNextRecordID()<3) {
				byte b[] = toBytes("guest", "0");
				store.addRecord(b, 0, b.length);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads record id back. On an error the entry keeps its defaults.
	 */
	public ScoreEntry getEntry(int id) {
		ScoreEntry entry = new ScoreEntry();
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(id)));
			entry.name = in.readUTF();
			entry.score = Integer.parseInt(in.readUTF());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entry;
	}

	/**
	 * Overwrites record id with the name and score.
	 */
	public void saveEntry(String name, String score, int id) {
		try {
			byte b[] = toBytes(name, score);
			store.setRecord(id, b, 0, b.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private byte[] toBytes(String name, String value) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeUTF(name);
		out.writeUTF(value);
		return bytes.toByteArray();
	}

}
