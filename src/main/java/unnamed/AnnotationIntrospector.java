/*
 * Abstract base for annotation lookups in which almost every method gives a neutral answer: null,
 * false, a default constant, or the argument it was given. Subclasses override only the lookups
 * they support. Several newer methods route through deprecated ones: d0 through e0, h0 through i0,
 * e through j0 and f, p through q, and H through I. A subclass that overrides only the deprecated
 * form therefore still changes what the newer call returns.
 */
package unnamed;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public abstract class AnnotationIntrospector implements Serializable {

    /**
     * Returns TRUE only when m is an n5 that e0 accepts; otherwise it returns null, meaning no
     * answer rather than false. With the default e0 this is always null.
     */
    public Boolean d0(m5 m) {
        if (m instanceof n5 && e0((n5) m)) {
            return Boolean.TRUE;
        }
        return null;
    }

    /**
     * j0 is checked first. When it holds, f supplies the mode, and a null from f falls back to
     * DEFAULT. When j0 is false the result is null, so DEFAULT appears only for an r5 that j0
     * accepts. xx is not read.
     */
    public bn0.a e(xx0 xx, r5 r) {
        if (j0(r)) {
            bn0.a mode = f(r);
            return mode == null ? bn0.a.DEFAULT : mode;
        }
        return null;
    }

    public Boolean h0(m5 m) {
        if (m instanceof n5 && i0((n5) m)) {
            return Boolean.TRUE;
        }
        return null;
    }

    /**
     * Turns the raw id from q into a zl0.a. A null from q gives null, an empty string gives the
     * shared zl0.a.c, and any other value is wrapped. Example: q returning "x" yields new
     * zl0.a("x", null).
     */
    public zl0.a p(m5 m) {
        Object o = q(m);
        if (o != null) {
            // an empty id counts as no id
            if ("".equals(o)) {
                o = null;
            }
            return o == null ? zl0.a.c : new zl0.a(o, null);
        }
        return null;
    }

    public Class<?> A(g5 g) {
        return null;
    }

    public to0.a B(g5 g) {
        return null;
    }

    public bp0.a C(e5 e) {
        return null;
    }

    public List D(m5 m) {
        return null;
    }

    public qw1 E(yx0 yx, m5 m, fm0 fm) {
        return null;
    }

    public String F(e5 e) {
        return null;
    }

    public String G(e5 e) {
        return null;
    }

    /**
     * Delegates to the deprecated I, so by default the result is bo0.a.n.
     */
    public bo0.a H(e5 e) {
        return I(e);
    }

    @Deprecated
    public bo0.a I(e5 e) {
        return bo0.a.n;
    }

    public do0.b J(e5 e) {
        return do0.b.m;
    }

    public eo0.a K(e5 e) {
        return eo0.a.b;
    }

    public Integer L(e5 e) {
        return null;
    }

    public qw1 M(yx0 yx, m5 m, fm0 fm) {
        return null;
    }

    public a N(m5 m) {
        return null;
    }

    public void O() {
    }

    public bb1 P(g5 g) {
        return null;
    }

    public Object Q(m5 m) {
        return null;
    }

    public Object R(e5 e) {
        return null;
    }

    public String[] S(g5 g) {
        return null;
    }

    public Boolean T(e5 e) {
        return null;
    }

    public mp0.b U(e5 e) {
        return null;
    }

    public Object V(e5 e) {
        return null;
    }

    public pp0.a W(e5 e) {
        return pp0.a.c;
    }

    public List<e11> X(e5 e) {
        return null;
    }

    public String Y(g5 g) {
        return null;
    }

    public qw1 Z(fm0 fm, xx0 xx, g5 g) {
        return null;
    }

    public void a(ik1 ik, g5 g, ArrayList list) {
    }

    public c11 a0(m5 m) {
        return null;
    }

    /**
     * Identity hooks such as this one, l, p0, q0 and z return their input unchanged, so a subclass
     * that leaves them alone leaves the value as it was.
     */
    public s02<?> b(g5 g, s02<?> s) {
        return s;
    }

    public Object b0(g5 g) {
        return null;
    }

    public Object c(e5 e) {
        return null;
    }

    public Class<?>[] c0(e5 e) {
        return null;
    }

    public Object d(e5 e) {
        return null;
    }

    @Deprecated
    public boolean e0(n5 n) {
        return false;
    }

    @Deprecated
    public bn0.a f(r5 r) {
        return null;
    }

    public Boolean f0(m5 m) {
        return null;
    }

    public Enum<?> g(Class<Enum<?>> c) {
        return null;
    }

    public Boolean g0(m5 m) {
        return null;
    }

    public Object h(m5 m) {
        return null;
    }

    public Object i(e5 e) {
        return null;
    }

    @Deprecated
    public boolean i0(n5 n) {
        return false;
    }

    public Object j(e5 e) {
        return null;
    }

    @Deprecated
    public boolean j0(r5 r) {
        return false;
    }

    public void k(Class<?> c, Enum<?>[] es, String[][] ss) {
    }

    public boolean k0(m5 m) {
        return false;
    }

    public String[] l(Class<?> c, Enum<?>[] es, String[] ss) {
        return ss;
    }

    public Boolean l0(m5 m) {
        return null;
    }

    public Object m(e5 e) {
        return null;
    }

    public boolean m0(Annotation annotation) {
        return false;
    }

    public rn0.d n(e5 e) {
        return rn0.d.p;
    }

    public Boolean n0(g5 g) {
        return null;
    }

    public String o(m5 m) {
        return null;
    }

    public Boolean o0(m5 m) {
        return null;
    }

    public fm0 p0(rv rv, e5 e, fm0 fm) {
        return fm;
    }

    @Deprecated
    public Object q(m5 m) {
        return null;
    }

    public fm0 q0(ik1 ik, e5 e, fm0 fm) {
        return fm;
    }

    public Object r(e5 e) {
        return null;
    }

    /**
     * Returns null rather than either argument, so by default neither n nor n1 is chosen.
     */
    public n5 r0(n5 n, n5 n1) {
        return null;
    }

    public Object s(e5 e) {
        return null;
    }

    public Boolean t(m5 m) {
        return null;
    }

    public bb1 u(e5 e) {
        return null;
    }

    public bb1 v(m5 m) {
        return null;
    }

    public Object w(g5 g) {
        return null;
    }

    public Object x(e5 e) {
        return null;
    }

    public j41 y(e5 e) {
        return null;
    }

    public j41 z(e5 e, j41 j) {
        return j;
    }

    /**
     * Pairs an int with a string; both are set once in the constructor.
     */
    public static final class a {
        public final int a;
        public final String b;

        public a(int a1, String b1) {
            a = a1;
            b = b1;
        }
    }
}
