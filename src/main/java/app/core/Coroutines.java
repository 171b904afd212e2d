/*
 * Stateless static helpers: one returns an iterable's last element, one runs a two-argument block
 * as a suspending call and turns its outcome into a value, marker or thrown error, and one prunes
 * a list in place.
 */
package app.core;

import app.core.concurrent.ScopeCoroutine;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function2;

import app.jobs.FailedResult;
import app.jobs.JobStates;

import app.predicates.Filter;

import kotlin.jvm.internal.TypeIntrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class Coroutines {
	public static Object lastOf(Iterable iterable) {
		if (iterable instanceof List) {
			List list = (List)iterable;
			
			// Empty lists throw here; empty non-list iterables throw from the first next() call.
			if (list.isEmpty()) throw new NoSuchElementException();
			
			return list.get(list.size() - 1);
		}
		
		Iterator iterator = iterable.iterator();
		Object result;
		
		do {
			result = iterator.next();
		}
		while (iterator.hasNext());
		
		return result;
	}
	
	// Runs the block directly; a failed result is rethrown once the completion has taken it.
	public static final Object callSuspending(ScopeCoroutine completion, ScopeCoroutine wrapperReceiver, Function2 block) throws Throwable {
		Object result;
		
		try {
			TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
			result = block.invoke(wrapperReceiver, completion);
		} catch (Throwable error) {
			// Wrapping the throwable lets it reach the completion like any other result.
			result = new FailedResult(false, error);
		}
		
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		
		if (result != suspended) {
			result = completion.complete(result);
			
			// A completion still pending is reported to the caller as suspended too.
			if (result != JobStates.PENDING) {
				if (result instanceof FailedResult) throw ((FailedResult)result).cause;
				
				return JobStates.unwrap(result);
			}
		}
		
		return suspended;
	}
	
	// Removes matching elements above toIndex, then every element from fromIndex up to but excluding toIndex.
	public static void removeIfInRange(List list, Filter predicate, int fromIndex, int toIndex) {
		int size = list.size(), index = size;
		
		while (true) {
			// Walking from the end keeps unvisited indices stable; e.g. size 6 with fromIndex 1
			// and toIndex 3 tests indices 5 and 4, then removes 2 and 1, leaving index 3 untested.
			if (--index > toIndex) {
				if (predicate.apply(list.get(index))) list.remove(index);
				
				continue;
			}
			
			for (index = toIndex; --index >= fromIndex;) {
				list.remove(index);
			}
			
			break;
		}
	}
}
