// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.adunit.manager.strategy;

public class DefaultLoadStrategy implements LoadStrategy {
}
