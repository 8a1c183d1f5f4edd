package c.f.a.b.o;

/**
 * Adds nothing to its superclass and serves only as a distinct type.
 */
public class d_2 extends c.f.a.b.g.e.a_2 {}
