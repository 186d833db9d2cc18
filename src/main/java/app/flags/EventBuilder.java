/*
 * Builds and reads one n0_2 value held in the superclass field b. Getters read b directly. Each
 * mutator first calls m() when the inherited flag c is set and then clears c. Most mutators then
 * pass b and their argument to a static n0_2 method and return this, so calls chain. RecordBuilder
 * and ItemBuilder arguments are stored through their k() result. List getters return read-only
 * views, so b is changed only through the mutators.
 */
package app.flags;

import java.util.Collections;
import java.util.List;
import options.MessageOptions;

/** A builder object for event messages. */
public final class EventBuilder extends com.google.android.gms.internal.measurement.t1_2 implements ConfigProvider {

  /**
   * Both constructors hand n0_2.C1() to the superclass. Every method casts b to n0_2, so b must
   * hold an n0_2 or a ClassCastException follows.
   */
  public EventBuilder() {
    super(com.google.android.gms.internal.measurement.n0_2.C1());
  }

  public EventBuilder(MessageOptions protoSupplier) {
    super(com.google.android.gms.internal.measurement.n0_2.C1());
  }

  /**
   * Getters skip the c check, so reading never calls m() or changes c.
   */
  public final long getCreatedAt() {
    return ((com.google.android.gms.internal.measurement.n0_2) b).t1();
  }

  public final EventBuilder setCreatedAt(long value) {
    // When c is set, m() runs and c is cleared before b changes. In
    // builder.setCreatedAt(5L).setUpdatedAt(7L), at most the first call runs m(), unless c is set
    // again in between.
    if (c) {
      m();
      c = false;
    }
    // No range check happens here: the long goes unchanged to n0_2.N, so zero or negative values
    // are passed on as given.
    com.google.android.gms.internal.measurement.n0_2.N((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final long getUpdatedAt() {
    return ((com.google.android.gms.internal.measurement.n0_2) b).x1();
  }

  public final EventBuilder setUpdatedAt(long value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.D0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final int getEventCount() {
    return ((com.google.android.gms.internal.measurement.n0_2) b).p1();
  }

  /**
   * The index is not checked in this class; any out-of-range handling is left to n0_2.D1.
   */
  public final com.google.android.gms.internal.measurement.r0_2 getRecord(int index) {
    return ((com.google.android.gms.internal.measurement.n0_2) b).D1(index);
  }

  /**
   * Changes b in place and returns this; index and record go to n0_2.y0 unchanged, so bounds and
   * null handling are whatever y0 does.
   */
  public final EventBuilder setRecord(int index, com.google.android.gms.internal.measurement.r0_2 record) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.y0((com.google.android.gms.internal.measurement.n0_2) b, index, record);
    return this;
  }

  /**
   * Takes an already built r0_2; the overload below accepts a RecordBuilder instead.
   */
  public final EventBuilder addRecord(com.google.android.gms.internal.measurement.r0_2 record) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.z0((com.google.android.gms.internal.measurement.n0_2) b, record);
    return this;
  }

  /**
   * The k() result is cast to r0_2 only after m() has run and c is cleared. A wrong type therefore
   * throws ClassCastException with those steps already done and before n0_2.z0 is reached.
   */
  public final EventBuilder addRecord(RecordBuilder record) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.z0((com.google.android.gms.internal.measurement.n0_2) b, (com.google.android.gms.internal.measurement.r0_2) record.k());
    return this;
  }

  /**
   * The raw Iterable is handed whole to n0_2.h0, so element types get no compile-time check here.
   */
  public final EventBuilder addAllRecords(Iterable iterable) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.h0((com.google.android.gms.internal.measurement.n0_2) b, iterable);
    return this;
  }

  public final String getLabel() {
    return ((com.google.android.gms.internal.measurement.n0_2) b).F1();
  }

  public final EventBuilder setLabel(String value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.L0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  /**
   * Every clearer in this class takes no argument but still runs the c check, because it changes
   * b.
   */
  public final EventBuilder clearLabel() {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.W((com.google.android.gms.internal.measurement.n0_2) b);
    return this;
  }

  /**
   * setDurationMillis and clearDurationMillis act on the value through n0_2.b0 and n0_2.F0; this
   * class has no getter for it.
   */
  public final EventBuilder setDurationMillis(long value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.b0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder clearDurationMillis() {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.F0((com.google.android.gms.internal.measurement.n0_2) b);
    return this;
  }

  public final int getFlagCount() {
    return ((com.google.android.gms.internal.measurement.n0_2) b).l1();
  }

  public final EventBuilder setEnabled(boolean value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.X((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder clearFlags() {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.Y((com.google.android.gms.internal.measurement.n0_2) b);
    return this;
  }

  /**
   * Returns whatever n0_2.x() gives for b, with no null-to-empty mapping here.
   */
  public final String getOrigin() {
    return ((com.google.android.gms.internal.measurement.n0_2) b).x();
  }

  public final EventBuilder setOrigin(String value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.j0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  /**
   * Wrapped in Collections.unmodifiableList, so add, set or remove on the result throw
   * UnsupportedOperationException. The view is taken from n0_2.F() at call time.
   */
  public final List getEventList() {
    return Collections.unmodifiableList(((com.google.android.gms.internal.measurement.n0_2) b).F());
  }

  /**
   * Same read-only wrapping as getEventList, over the list from n0_2.G().
   */
  public final List getFlagList() {
    return Collections.unmodifiableList(((com.google.android.gms.internal.measurement.n0_2) b).G());
  }

  /**
   * Like setMode and setIndex, takes an int with no range check in this class.
   */
  public final EventBuilder setPriority(int value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.O0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder setStartOffset(long value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.O((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder setEndOffset(long value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.n0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final com.google.android.gms.internal.measurement.i0_2 getItem(int index) {
    return ((com.google.android.gms.internal.measurement.n0_2) b).A1(index);
  }

  /**
   * The ItemBuilder's k() result is cast to i0_2, the type getItem returns. Unlike records, there
   * is no overload taking an i0_2 directly.
   */
  public final EventBuilder addItem(ItemBuilder item) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.M((com.google.android.gms.internal.measurement.n0_2) b, (com.google.android.gms.internal.measurement.i0_2) item.k());
    return this;
  }

  /**
   * Bulk counterpart to addItem, but it takes a raw Iterable and does no k() conversion, so
   * elements go to n0_2.Q as given.
   */
  public final EventBuilder addAllItems(Iterable iterable) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.Q((com.google.android.gms.internal.measurement.n0_2) b, iterable);
    return this;
  }

  /**
   * Position-based like setRecord, but takes an ItemBuilder and converts it with k() after the c
   * check.
   */
  public final EventBuilder setItem(int index, ItemBuilder item) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.J((com.google.android.gms.internal.measurement.n0_2) b, index, (com.google.android.gms.internal.measurement.i0_2) item.k());
    return this;
  }

  public final EventBuilder setTag(String value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.J0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder clearTag() {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.I0((com.google.android.gms.internal.measurement.n0_2) b);
    return this;
  }

  /**
   * Takes a long, unlike int setters such as setLimit and setCount, so an int argument widens
   * implicitly.
   */
  public final EventBuilder setRetryCount(long value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.C0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  /**
   * String setters such as this pass the reference straight to the static method; null is not
   * rejected in this class.
   */
  public final EventBuilder setAppId(String value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.Q0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder setVersion(String value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.V((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder clearVersion() {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.U((com.google.android.gms.internal.measurement.n0_2) b);
    return this;
  }

  public final EventBuilder setLimit(int value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.c0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder setRegion(String value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.Z((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder clearRegion() {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.H((com.google.android.gms.internal.measurement.n0_2) b);
    return this;
  }

  public final EventBuilder setMode(int value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.x0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder setSessionId(String value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.K((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder clearSessionId() {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.v0((com.google.android.gms.internal.measurement.n0_2) b);
    return this;
  }

  /**
   * Stores an int through n0_2.I. This is separate from getEventCount and getFlagCount, which read
   * b through p1 and l1.
   */
  public final EventBuilder setCount(int value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.I((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder setName(String value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.P((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder clearName() {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.H0((com.google.android.gms.internal.measurement.n0_2) b);
    return this;
  }

  /**
   * A bulk add taking a raw Iterable like addAllRecords, paired with clearEntries below; this
   * class has no single-entry adder for it.
   */
  public final EventBuilder addAllEntries(Iterable iterable) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.L((com.google.android.gms.internal.measurement.n0_2) b, iterable);
    return this;
  }

  public final EventBuilder clearEntries() {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.m0((com.google.android.gms.internal.measurement.n0_2) b);
    return this;
  }

  /**
   * Distinct from setEnabled: this calls n0_2.g0, while setEnabled calls n0_2.X.
   */
  public final EventBuilder setActive(boolean value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.g0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder setSource(String value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.f0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder setSequence(long value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.T((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder clearSequence() {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.e0((com.google.android.gms.internal.measurement.n0_2) b);
    return this;
  }

  /**
   * Writes through n0_2.P0, not the f0 used by setSource, so the two setters are not
   * interchangeable.
   */
  public final EventBuilder setSource2(String value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.P0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder setTimeoutMillis(long value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.B0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  /**
   * setStartedAt and setEndedAt write longs through G0 and E0; no check here relates one to the
   * other.
   */
  public final EventBuilder setStartedAt(long value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.G0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder clearStartedAt() {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.l0((com.google.android.gms.internal.measurement.n0_2) b);
    return this;
  }

  public final EventBuilder setEndedAt(long value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.E0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder setDevice(String value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.S((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder clearDevice() {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.a0((com.google.android.gms.internal.measurement.n0_2) b);
    return this;
  }

  public final EventBuilder setOffset(int value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.k0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder setHost(String value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.s0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder clearHost() {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.i0((com.google.android.gms.internal.measurement.n0_2) b);
    return this;
  }

  public final EventBuilder setUrl(String value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.N0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  /**
   * Only a clearer is offered for this value; the class has no matching setter or getter.
   */
  public final EventBuilder clearStatus() {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.t0((com.google.android.gms.internal.measurement.n0_2) b);
    return this;
  }

  public final EventBuilder setCategory(String value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.d0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  public final EventBuilder setIndex(int value) {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2.A0((com.google.android.gms.internal.measurement.n0_2) b, value);
    return this;
  }

  // Always fails with a NullPointerException.
  public final EventBuilder clearUnavailable() {
    if (c) {
      m();
      c = false;
    }
    com.google.android.gms.internal.measurement.n0_2 message = (com.google.android.gms.internal.measurement.n0_2) this.b;
    int fieldConstant = com.google.android.gms.internal.measurement.n0_2.zza;
    throw null;
  }

}
