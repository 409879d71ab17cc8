package com.quadania.fir.eagle;

public final class R {
}
