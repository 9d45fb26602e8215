/*
 * Adapts a g5_2 to the c_2 type. Each overridden method forwards its arguments to the wrapped
 * instance and returns that instance's result unchanged. The delegate is checked for null once, in
 * the constructor, so the forwarding calls need no checks of their own. The class adds no state or
 * logic beyond the delegate.
 */
package b4;

import android.os.Bundle;

import d4.g5_2;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class b_2 extends c_2 {
    public final g5_2 a;

    public b_2(g5_2 delegate) {
        // Fails fast with a NullPointerException carrying "null reference", so a missing delegate
        // shows up at construction rather than at the first forwarded call.
        Objects.requireNonNull(delegate, "null reference");
        this.a = delegate;
    }

    @Override
    public final void a(String value) {
        this.a.a(value);
    }

    @Override
    public final long b() {
        return this.a.b();
    }

    @Override
    public final void c(String first, String second, Bundle bundle) {
        this.a.c(first, second, bundle);
    }

    @Override
    public final List<Bundle> d(String first, String second) {
        return this.a.d(first, second);
    }

    @Override
    public final String e() {
        return this.a.e();
    }

    @Override
    public final Map<String, Object> f(String first, String second, boolean flag) {
        return this.a.f(first, second, flag);
    }

    @Override
    public final String g() {
        return this.a.g();
    }

    @Override
    public final void h(String value) {
        this.a.h(value);
    }

    @Override
    public final String i() {
        return this.a.i();
    }

    @Override
    public final String j() {
        return this.a.j();
    }

    @Override
    public final int k(String value) {
        return this.a.k(value);
    }

    @Override
    public final void l(Bundle bundle) {
        this.a.l(bundle);
    }

    @Override
    public final void m(String first, String second, Bundle bundle) {
        this.a.m(first, second, bundle);
    }
}
