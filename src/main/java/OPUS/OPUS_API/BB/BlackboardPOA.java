/*
 * Serves Blackboard requests over CORBA by turning each incoming operation name into a call on an
 * abstract servant method. The static name table picks a switch case in _invoke. Each case reads
 * the arguments from the request stream in parameter order, calls the operation that a concrete
 * subclass supplies, and writes either a normal reply or an exception reply. The repository ids
 * and the _this methods let the POA and clients see the servant as a Blackboard reference.
 */
package OPUS.OPUS_API.BB;

import java.util.Hashtable;

abstract public class BlackboardPOA extends org.omg.PortableServer.Servant
		implements BlackboardOperations, org.omg.CORBA.portable.InvokeHandler {
	/**
	 * Maps each operation name a request can carry to its case label in _invoke; a new operation
	 * needs both an entry here and a matching case, or its requests fail with BAD_OPERATION.
	 */
	private static Hashtable _methods = new Hashtable();
	static {
		_methods.put("getState", new Integer(0));
		_methods.put("post", new Integer(1));
		_methods.put("erase", new Integer(2));
		_methods.put("replace", new Integer(3));
		_methods.put("search", new Integer(4));
		_methods.put("lockEntry", new Integer(5));
		_methods.put("unlockEntry", new Integer(6));
		_methods.put("getAll", new Integer(7));
		_methods.put("doManagerTask", new Integer(8));
		_methods.put("ping", new Integer(9));
		_methods.put("destroy", new Integer(10));
		_methods.put("resetStats", new Integer(11));
		_methods.put("getStats", new Integer(12));
	}

	/**
	 * Reads the arguments from in, calls the operation on this servant and returns the stream the
	 * ORB sends back. Only the user exceptions an operation declares become exception replies; any
	 * other exception leaves _invoke.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String $method,
			org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
		// An unknown name is rejected before any argument is read; COMPLETED_MAYBE tells the
		// caller it cannot know whether anything ran.
		if (__method == null) {
			throw new org.omg.CORBA.BAD_OPERATION(0,
					org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		switch (__method.intValue()) {
		case 0: { // BB/Blackboard/getState
			OPUS.OPUS_API.BB.BBStateInfo $result = null;
			$result = this.getState();
			// The reply stream is created only after the operation returns, so an exception from
			// getState leaves no half-written reply.
			out = $rh.createReply();
			OPUS.OPUS_API.BB.BBStateInfoHelper.write(out, $result);
			break;
		}

		case 1: { // BB/Blackboard/post
			// Each catch writes its exception through the matching helper into an exception reply;
			// the client tells them apart by the repository id the helper writes.
			try {
				// An Entry arrives as a sequence of Field values, read through EntryHelper.
				OPUS.OPUS_API.Field   entry[] = OPUS.OPUS_API.EntryHelper.read(in);
				this.post(entry);
				out = $rh.createReply();
			} catch (OPUS.OPUS_API.EXCEPTIONS.BadVal $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.BadValHelper.write(out, $ex);
			} catch (OPUS.OPUS_API.EXCEPTIONS.Already $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.AlreadyHelper.write(out, $ex);
			} catch (OPUS.OPUS_API.EXCEPTIONS.Exec $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.ExecHelper.write(out, $ex);
			}
			break;
		}

		case 2: { // BB/Blackboard/erase
			try {
				OPUS.OPUS_API.Field   entry[] = OPUS.OPUS_API.EntryHelper.read(in);
				this.erase(entry);
				out = $rh.createReply();
			} catch (OPUS.OPUS_API.EXCEPTIONS.BadVal $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.BadValHelper.write(out, $ex);
			} catch (OPUS.OPUS_API.EXCEPTIONS.NoEntry $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.NoEntryHelper.write(out, $ex);
			} catch (OPUS.OPUS_API.EXCEPTIONS.Exec $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.ExecHelper.write(out, $ex);
			}
			break;
		}

		case 3: { // BB/Blackboard/replace
			try {
				// oldEntry must be read before newEntry because the arguments sit on the stream in
				// parameter order; swapping the reads would swap the two entries.
				OPUS.OPUS_API.Field   oldEntry[] = OPUS.OPUS_API.EntryHelper.read(in);
				OPUS.OPUS_API.Field   newEntry[] = OPUS.OPUS_API.EntryHelper.read(in);
				this.replace(oldEntry, newEntry);
				out = $rh.createReply();
			} catch (OPUS.OPUS_API.EXCEPTIONS.BadVal $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.BadValHelper.write(out, $ex);
			} catch (OPUS.OPUS_API.EXCEPTIONS.NoEntry $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.NoEntryHelper.write(out, $ex);
			} catch (OPUS.OPUS_API.EXCEPTIONS.Exec $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.ExecHelper.write(out, $ex);
			}
			break;
		}

		case 4: { // BB/Blackboard/search
			try {
				OPUS.OPUS_API.Field   query[] = OPUS.OPUS_API.EntryHelper.read(in);
				// The out parameter starts as an empty holder that search fills; the reply carries
				// the int return value first and then result.value, the order CORBA uses for a
				// return value followed by out parameters.
				OPUS.OPUS_API.EntryListHolder result = new OPUS.OPUS_API.EntryListHolder();
				int $result = 0;
				$result = this.search(query, result);
				out = $rh.createReply();
				out.write_long($result);
				OPUS.OPUS_API.EntryListHelper.write(out, result.value);
			} catch (OPUS.OPUS_API.EXCEPTIONS.BadVal $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.BadValHelper.write(out, $ex);
			} catch (OPUS.OPUS_API.EXCEPTIONS.Exec $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.ExecHelper.write(out, $ex);
			}
			break;
		}

		case 5: { // BB/Blackboard/lockEntry
			try {
				OPUS.OPUS_API.Field   spec[] = OPUS.OPUS_API.EntryHelper.read(in);
				OPUS.OPUS_API.BB.EntryLock $result = null;
				$result = this.lockEntry(spec);
				out = $rh.createReply();
				OPUS.OPUS_API.BB.EntryLockHelper.write(out, $result);
			} catch (OPUS.OPUS_API.EXCEPTIONS.BadVal $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.BadValHelper.write(out, $ex);
			} catch (OPUS.OPUS_API.EXCEPTIONS.Locked $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.LockedHelper.write(out, $ex);
			} catch (OPUS.OPUS_API.EXCEPTIONS.Exec $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.ExecHelper.write(out, $ex);
			}
			break;
		}

		case 6: { // BB/Blackboard/unlockEntry
			try {
				// The lock is named only by its LockID, which goes over the wire as a plain
				// string.
				String   lockID = OPUS.OPUS_API.BB.LockIDHelper.read(in);
				this.unlockEntry(lockID);
				out = $rh.createReply();
			} catch (OPUS.OPUS_API.EXCEPTIONS.Already $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.AlreadyHelper.write(out, $ex);
			}
			break;
		}

		case 7: { // BB/Blackboard/getAll
			try {
				OPUS.OPUS_API.EntryListHolder entrylist = new OPUS.OPUS_API.EntryListHolder();
				int $result = 0;
				$result = this.getAll(entrylist);
				out = $rh.createReply();
				out.write_long($result);
				OPUS.OPUS_API.EntryListHelper.write(out, entrylist.value);
			} catch (OPUS.OPUS_API.EXCEPTIONS.BadVal $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.BadValHelper.write(out, $ex);
			} catch (OPUS.OPUS_API.EXCEPTIONS.Exec $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.ExecHelper.write(out, $ex);
			}
			break;
		}

		case 8: { // BB/Blackboard/doManagerTask
			try {
				// The COMMAND value is read before the entry, matching the parameter order of
				// doManagerTask.
				OPUS.OPUS_API.BB.BlackboardPackage.COMMAND   request = OPUS.OPUS_API.BB.BlackboardPackage.COMMANDHelper.read(in);
				OPUS.OPUS_API.Field   entry[] = OPUS.OPUS_API.EntryHelper.read(in);
				boolean $result = false;
				$result = this.doManagerTask(request, entry);
				out = $rh.createReply();
				out.write_boolean($result);
			} catch (OPUS.OPUS_API.EXCEPTIONS.BadVal $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.BadValHelper.write(out, $ex);
			} catch (OPUS.OPUS_API.EXCEPTIONS.NoEntry $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.NoEntryHelper.write(out, $ex);
			} catch (OPUS.OPUS_API.EXCEPTIONS.Exec $ex) {
				out = $rh.createExceptionReply();
				OPUS.OPUS_API.EXCEPTIONS.ExecHelper.write(out, $ex);
			}
			break;
		}

		case 9: { // BB/Blackboard/ping
			// ping, destroy and resetStats take no arguments and declare no user exceptions, so
			// they read nothing and send an empty reply.
			this.ping();
			out = $rh.createReply();
			break;
		}

		case 10: { // BB/Blackboard/destroy
			this.destroy();
			out = $rh.createReply();
			break;
		}

		case 11: { // BB/Blackboard/resetStats
			this.resetStats();
			out = $rh.createReply();
			break;
		}

		case 12: { // BB/Blackboard/getStats
			OPUS.OPUS_API.Statistics $result = null;
			$result = this.getStats();
			out = $rh.createReply();
			OPUS.OPUS_API.StatisticsHelper.write(out, $result);
			break;
		}

		default:
			throw new org.omg.CORBA.BAD_OPERATION(0,
					org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		// out is never null here: every case that reaches its break has assigned it, and the other
		// paths throw.
		return out;
	} // _invoke

	// Type-specific CORBA::Object operations
	private static String[] __ids = {
			"IDL:dst.stsci.edu/OPUS/OPUS_API/BB/Blackboard:1.0",
			"IDL:dst.stsci.edu/OPUS/OPUS_API/Pingable:1.0",
			"IDL:dst.stsci.edu/OPUS/OPUS_API/Gaugable:1.0" };

	/**
	 * Lists the Blackboard id and the Pingable and Gaugable ids this servant also answers to; a
	 * clone is returned so callers cannot change the shared static array.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa,
			byte[] objectId) {
		return (String[]) __ids.clone();
	}

	/**
	 * Gets the object reference for this servant through its POA and narrows it to Blackboard; the
	 * overload below does the same for the given ORB.
	 */
	public Blackboard _this() {
		return BlackboardHelper.narrow(super._this_object());
	}

	public Blackboard _this(org.omg.CORBA.ORB orb) {
		return BlackboardHelper.narrow(super._this_object(orb));
	}
}
