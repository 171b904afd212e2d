/*
 * Abstract map provider tagged by an integer kind; toString prints the map only when kind is 1.
 */
package app.core;

import java.util.Map;

public abstract class MapSource {
	public final int kind;
	
	public MapSource(int kind) {
		this.kind = kind;
	}
	
	public abstract Map map();
	
	@Override
	public final String toString() {
		switch (kind) {
			case 1: return map().toString();
			default: return super.toString();
		}
	}
}
