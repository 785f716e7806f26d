package OPUS.OPUS_API.BB;

import OPUS.OPUS_API.EntryListHolder;
import OPUS.OPUS_API.Field;
import OPUS.OPUS_API.GaugableOperations;
import OPUS.OPUS_API.PingableOperations;
import OPUS.OPUS_API.BB.BlackboardPackage.COMMAND;
import OPUS.OPUS_API.EXCEPTIONS.Already;
import OPUS.OPUS_API.EXCEPTIONS.BadVal;
import OPUS.OPUS_API.EXCEPTIONS.Exec;
import OPUS.OPUS_API.EXCEPTIONS.Locked;
import OPUS.OPUS_API.EXCEPTIONS.NoEntry;

/**
 * Interface definition: Blackboard, a store of entries (sequences of named fields).
 */
public interface BlackboardOperations extends PingableOperations, GaugableOperations {
	BBStateInfo getState();

	void post(Field[] entry) throws BadVal, Already, Exec;

	void erase(Field[] entry) throws BadVal, NoEntry, Exec;

	void replace(Field[] oldEntry, Field[] newEntry) throws BadVal, NoEntry, Exec;

	/**
	 * The matching entries come back in result.value; the int result is their count.
	 */
	int search(Field[] query, EntryListHolder result) throws BadVal, Exec;

	EntryLock lockEntry(Field[] spec) throws BadVal, Locked, Exec;

	void unlockEntry(String lockID) throws Already;

	int getAll(EntryListHolder entrylist) throws BadVal, Exec;

	boolean doManagerTask(COMMAND request, Field[] entry) throws BadVal, NoEntry, Exec;
} // interface BlackboardOperations
