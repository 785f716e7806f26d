/*
 * Carries each Blackboard call from a client to the remote object over the ORB. Every method asks
 * _request for an output stream that expects a reply, writes its arguments, sends them with
 * _invoke and decodes the reply with the helper of each type involved. An ApplicationException
 * carries its own reply stream, which is stored in $in so the finally block releases it through
 * _releaseReply, as it does a normal reply. Out values go into holder objects that the caller
 * owns.
 */
package OPUS.OPUS_API.BB;

import OPUS.OPUS_API.EntryHelper;
import OPUS.OPUS_API.EntryListHelper;
import OPUS.OPUS_API.EntryListHolder;
import OPUS.OPUS_API.Field;
import OPUS.OPUS_API.Statistics;
import OPUS.OPUS_API.StatisticsHelper;
import OPUS.OPUS_API.BB.BlackboardPackage.COMMAND;
import OPUS.OPUS_API.BB.BlackboardPackage.COMMANDHelper;
import OPUS.OPUS_API.EXCEPTIONS.*;

/**
 * Client-side stub: each call writes its arguments in the order BlackboardPOA._invoke reads them,
 * and reads back the result, the out parameter or a declared user exception (by repository ID;
 * any other ID raises UNKNOWN). A RemarshalException repeats the call.
 */
public class _BlackboardStub extends org.omg.CORBA.portable.ObjectImpl
		implements Blackboard {

	/**
	 * Nothing in the reply is read, since BBStateInfoHelper.read consumes no bytes. The operation
	 * declares no user exception, so any ApplicationException ends as UNKNOWN carrying the
	 * received ID.
	 */
	public BBStateInfo getState() {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			// The true flag asks for a reply, so _invoke returns only once the server has answered
			// or raised.
			$in = _invoke(_request("getState", true));
			return BBStateInfoHelper.read($in);
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			$in = $ex.getInputStream();
			// The exception's stream is kept in $in only so the finally block releases it; its
			// content is not read.
			throw new org.omg.CORBA.UNKNOWN($ex.getId());
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			return getState();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * The entry goes out as one Entry sequence. The reply has no body, so a normal return carries
	 * no data.
	 */
	public void post(Field[] entry) throws BadVal, Already, Exec {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			org.omg.CORBA.portable.OutputStream $out = _request("post", true);
			EntryHelper.write($out, entry);
			$in = _invoke($out);
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals(BadValHelper.id()))
				throw BadValHelper.read($in);
			else if (_id.equals(AlreadyHelper.id()))
				throw AlreadyHelper.read($in);
			else if (_id.equals(ExecHelper.id()))
				throw ExecHelper.read($in);
			else
				throw new org.omg.CORBA.UNKNOWN(_id);
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			// The retry builds a fresh request from the same arguments; since it recurses, each
			// repeated remarshal adds a stack frame.
			post(entry);
		} finally {
			_releaseReply($in);
		}
	}

	public void erase(Field[] entry) throws BadVal, NoEntry, Exec {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			org.omg.CORBA.portable.OutputStream $out = _request("erase", true);
			EntryHelper.write($out, entry);
			$in = _invoke($out);
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals(BadValHelper.id()))
				throw BadValHelper.read($in);
			else if (_id.equals(NoEntryHelper.id()))
				throw NoEntryHelper.read($in);
			else if (_id.equals(ExecHelper.id()))
				throw ExecHelper.read($in);
			else
				throw new org.omg.CORBA.UNKNOWN(_id);
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			erase(entry);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * The old entry is written before the new one; swapping the two writes would make the server
	 * read them the other way round.
	 */
	public void replace(Field[] oldEntry, Field[] newEntry)
			throws BadVal, NoEntry, Exec {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			org.omg.CORBA.portable.OutputStream $out = _request("replace", true);
			EntryHelper.write($out, oldEntry);
			EntryHelper.write($out, newEntry);
			$in = _invoke($out);
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals(BadValHelper.id()))
				throw BadValHelper.read($in);
			else if (_id.equals(NoEntryHelper.id()))
				throw NoEntryHelper.read($in);
			else if (_id.equals(ExecHelper.id()))
				throw ExecHelper.read($in);
			else
				throw new org.omg.CORBA.UNKNOWN(_id);
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			replace(oldEntry, newEntry);
		} finally {
			_releaseReply($in);
		}
	}

	public int search(Field[] query, EntryListHolder result)
			throws BadVal, Exec {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			org.omg.CORBA.portable.OutputStream $out = _request("search", true);
			EntryHelper.write($out, query);
			$in = _invoke($out);
			// The count comes first, then the list.
			int $result = $in.read_long();
			// result.value is set only on a normal reply; when an exception is thrown, the
			// caller's holder keeps what it had.
			result.value = EntryListHelper.read($in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals(BadValHelper.id()))
				throw BadValHelper.read($in);
			else if (_id.equals(ExecHelper.id()))
				throw ExecHelper.read($in);
			else
				throw new org.omg.CORBA.UNKNOWN(_id);
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			return search(query, result);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Besides BadVal and Exec, this call can raise Locked, which is read from the same reply
	 * stream. The normal reply is decoded as an EntryLock struct.
	 */
	public EntryLock lockEntry(Field[] spec) throws BadVal, Locked, Exec {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			org.omg.CORBA.portable.OutputStream $out = _request("lockEntry", true);
			EntryHelper.write($out, spec);
			$in = _invoke($out);
			return EntryLockHelper.read($in);
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals(BadValHelper.id()))
				throw BadValHelper.read($in);
			else if (_id.equals(LockedHelper.id()))
				throw LockedHelper.read($in);
			else if (_id.equals(ExecHelper.id()))
				throw ExecHelper.read($in);
			else
				throw new org.omg.CORBA.UNKNOWN(_id);
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			return lockEntry(spec);
		} finally {
			_releaseReply($in);
		}
	}

	public void unlockEntry(String lockID) throws Already {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			org.omg.CORBA.portable.OutputStream $out = _request("unlockEntry", true);
			// The lock ID is written through LockIDHelper, and Already is the only user exception
			// this call declares.
			LockIDHelper.write($out, lockID);
			$in = _invoke($out);
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals(AlreadyHelper.id()))
				throw AlreadyHelper.read($in);
			else
				throw new org.omg.CORBA.UNKNOWN(_id);
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			unlockEntry(lockID);
		} finally {
			_releaseReply($in);
		}
	}

	public int getAll(EntryListHolder entrylist) throws BadVal, Exec {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			// No arguments are written. The reply has the same count-then-list layout as search,
			// and entrylist.value is set only if the whole reply is read.
			$in = _invoke(_request("getAll", true));
			// read_long reads the 32-bit IDL long into the Java int.
			int $result = $in.read_long();
			entrylist.value = EntryListHelper.read($in);
			return $result;
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals(BadValHelper.id()))
				throw BadValHelper.read($in);
			else if (_id.equals(ExecHelper.id()))
				throw ExecHelper.read($in);
			else
				throw new org.omg.CORBA.UNKNOWN(_id);
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			return getAll(entrylist);
		} finally {
			_releaseReply($in);
		}
	}

	public boolean doManagerTask(COMMAND request, Field[] entry)
			throws BadVal, NoEntry, Exec {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			org.omg.CORBA.portable.OutputStream $out = _request("doManagerTask", true);
			// The command enum is written before the entry, and the reply body is a single
			// boolean.
			COMMANDHelper.write($out, request);
			EntryHelper.write($out, entry);
			$in = _invoke($out);
			return $in.read_boolean();
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			if (_id.equals(BadValHelper.id()))
				throw BadValHelper.read($in);
			else if (_id.equals(NoEntryHelper.id()))
				throw NoEntryHelper.read($in);
			else if (_id.equals(ExecHelper.id()))
				throw ExecHelper.read($in);
			else
				throw new org.omg.CORBA.UNKNOWN(_id);
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			return doManagerTask(request, entry);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * ping, destroy, resetStats and getStats come from the inherited interfaces. None of them
	 * declares a user exception, so every ApplicationException becomes UNKNOWN.
	 */
	public void ping() {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			$in = _invoke(_request("ping", true));
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			$in = $ex.getInputStream();
			throw new org.omg.CORBA.UNKNOWN($ex.getId());
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			ping();
		} finally {
			_releaseReply($in);
		}
	}

	public void destroy() {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			$in = _invoke(_request("destroy", true));
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			$in = $ex.getInputStream();
			throw new org.omg.CORBA.UNKNOWN($ex.getId());
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			destroy();
		} finally {
			_releaseReply($in);
		}
	}

	public void resetStats() {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			$in = _invoke(_request("resetStats", true));
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			$in = $ex.getInputStream();
			throw new org.omg.CORBA.UNKNOWN($ex.getId());
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			resetStats();
		} finally {
			_releaseReply($in);
		}
	}

	public Statistics getStats() {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			// Of these four calls, only getStats returns data: a Statistics struct decoded by its
			// helper.
			$in = _invoke(_request("getStats", true));
			return StatisticsHelper.read($in);
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
			$in = $ex.getInputStream();
			throw new org.omg.CORBA.UNKNOWN($ex.getId());
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			return getStats();
		} finally {
			_releaseReply($in);
		}
	}

	// Type-specific CORBA::Object operations
	private static String[] __ids = {
			"IDL:dst.stsci.edu/OPUS/OPUS_API/BB/Blackboard:1.0",
			"IDL:dst.stsci.edu/OPUS/OPUS_API/Pingable:1.0",
			"IDL:dst.stsci.edu/OPUS/OPUS_API/Gaugable:1.0" };

	/**
	 * A copy is returned, so a caller that changes the array leaves the shared static list intact.
	 */
	public String[] _ids() {
		return (String[]) __ids.clone();
	}
} // class _BlackboardStub
