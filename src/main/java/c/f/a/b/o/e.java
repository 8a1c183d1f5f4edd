package c.f.a.b.o;

/**
 * Adds nothing to its superclass and serves only as a distinct type.
 */
public class e extends c.f.a.b.g.b_2 {}
