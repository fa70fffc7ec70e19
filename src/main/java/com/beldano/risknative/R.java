package com.beldano.risknative;

public final class R {
	private R() {
	}
}
