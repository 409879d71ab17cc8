package com.quadania.mobileappsdk.datasdk.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The data SDK's threads: a shared pool, and one fixed pool per size asked for.
 */
public class GADCThreadPool {
    public static final ExecutorService THREAD_POOL_EXECUTOR = Executors.newCachedThreadPool();
    private static final Map<Integer, ExecutorService> CPU_POOLS = new HashMap<>();

    public static synchronized ExecutorService getCpuPool(int threads) {
        ExecutorService pool = CPU_POOLS.get(threads);
        if (pool == null) {
            pool = Executors.newFixedThreadPool(threads);
            CPU_POOLS.put(threads, pool);
        }
        return pool;
    }
}
