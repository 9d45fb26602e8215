package v5;

import a4.b1_2;
import a4.d1_2;
import a4.e1_2;
import a4.f1_2;
import a4.j0_2;
import a4.n1_2;
import a4.y0_2;
import a4.z0_2;

import android.os.Bundle;

import d4.g5_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public final class a_2 implements g5_2 {
    /**
     * Every method works through this instance; the constructor does not check it, but each method
     * except m calls requireNonNull on it first.
     */
    public final n1_2 a;

    public a_2(n1_2 serviceHost) {
        this.a = serviceHost;
    }

    @Override // d4.g5_2
    public final void c(String first, String second, Bundle bundle) {
        n1_2 serviceHost = this.a;
        Objects.requireNonNull(serviceHost);
        serviceHost.a.execute(new z0_2(serviceHost, first, second, bundle));
    }

    @Override // d4.g5_2
    public final void m(String first, String second, Bundle bundle) {
        // Unlike the other void methods, this calls b on the n1_2 directly instead of submitting
        // an object through its field a.
        this.a.b(first, second, bundle, true, true, null);
    }

    @Override // d4.g5_2
    public final void l(Bundle bundle) {
        n1_2 serviceHost = this.a;
        Objects.requireNonNull(serviceHost);
        serviceHost.a.execute(new y0_2(serviceHost, bundle));
    }

    @Override // d4.g5_2
    public final List<Bundle> d(String first, String second) {
        n1_2 serviceHost = this.a;
        Objects.requireNonNull(serviceHost);
        j0_2 resultHolder = new j0_2();
        serviceHost.a.execute(new z0_2(serviceHost, first, second, resultHolder));
        // J is given List.class; a null result becomes the immutable empty list.
        Object result = j0_2.J(resultHolder.H(5000L), List.class);
        if (result == null) {
            return Collections.emptyList();
        }
        return (List) result;
    }

    @Override // d4.g5_2
    public final Map<String, Object> f(String first, String second, boolean flag) {
        n1_2 serviceHost = this.a;
        Objects.requireNonNull(serviceHost);
        j0_2 resultHolder = new j0_2();
        serviceHost.a.execute(new e1_2(serviceHost, first, second, flag, resultHolder));
        // The Bundle is copied into a HashMap sized to it, keeping only Double, Long and String
        // values, so keys holding, say, an Integer or a Boolean are dropped; a null or empty
        // Bundle gives an empty map.
        Bundle bundle = resultHolder.H(5000L);
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap map = new HashMap(bundle.size());
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if ((value instanceof Double) || (value instanceof Long) || (value instanceof String)) {
                map.put(key, value);
            }
        }
        return map;
    }

    @Override // d4.g5_2
    public final void a(String value) {
        n1_2 serviceHost = this.a;
        Objects.requireNonNull(serviceHost);
        // a and h differ only in the int, 0 or 1, passed to b1_2 along with the value.
        serviceHost.a.execute(new b1_2(serviceHost, value, 0));
    }

    @Override // d4.g5_2
    public final void h(String value) {
        n1_2 serviceHost = this.a;
        Objects.requireNonNull(serviceHost);
        serviceHost.a.execute(new b1_2(serviceHost, value, 1));
    }

    @Override // d4.g5_2
    public final String j() {
        n1_2 serviceHost = this.a;
        Objects.requireNonNull(serviceHost);
        j0_2 resultHolder = new j0_2();
        serviceHost.a.execute(new d1_2(serviceHost, resultHolder, 0));
        // j, i, e and g differ only in the int given to d1_2 (0, 3, 1, 4) and the long given to I
        // (500, 500, 50, 500); each returns I's result with no default substituted.
        return resultHolder.I(500L);
    }

    @Override // d4.g5_2
    public final long b() {
        n1_2 serviceHost = this.a;
        Objects.requireNonNull(serviceHost);
        j0_2 resultHolder = new j0_2();
        serviceHost.a.execute(new d1_2(serviceHost, resultHolder, 2));
        Object result = j0_2.J(resultHolder.H(500L), Long.class);
        if (result == null) {
            // With no result, this returns a random long from a generator seeded with nanoTime XOR
            // currentTimeMillis, plus the n1_2 counter d after incrementing it; for example,
            // counter 3 becomes 4 and the result is random + 4, wrapping on long overflow.
            long nextLong = new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong();
            serviceHost.d++;
            return nextLong + serviceHost.d;
        }
        return ((Long) result).longValue();
    }

    @Override // d4.g5_2
    public final String i() {
        n1_2 serviceHost = this.a;
        Objects.requireNonNull(serviceHost);
        j0_2 resultHolder = new j0_2();
        serviceHost.a.execute(new d1_2(serviceHost, resultHolder, 3));
        return resultHolder.I(500L);
    }

    @Override // d4.g5_2
    public final String e() {
        n1_2 serviceHost = this.a;
        Objects.requireNonNull(serviceHost);
        j0_2 resultHolder = new j0_2();
        serviceHost.a.execute(new d1_2(serviceHost, resultHolder, 1));
        return resultHolder.I(50L);
    }

    @Override // d4.g5_2
    public final String g() {
        n1_2 serviceHost = this.a;
        Objects.requireNonNull(serviceHost);
        j0_2 resultHolder = new j0_2();
        serviceHost.a.execute(new d1_2(serviceHost, resultHolder, 4));
        return resultHolder.I(500L);
    }

    @Override // d4.g5_2
    public final int k(String value) {
        n1_2 serviceHost = this.a;
        Objects.requireNonNull(serviceHost);
        j0_2 resultHolder = new j0_2();
        serviceHost.a.execute(new f1_2(serviceHost, value, resultHolder));
        Object result = j0_2.J(resultHolder.H(10000L), Integer.class);
        // A null result from J with Integer.class returns 25; otherwise the Integer is unboxed.
        return result == null ? 25 : ((Integer) result).intValue();
    }
}
