// Stand-in for the term runtime this library is compiled against: written for this project from what its files call.
package org.spoofax.interpreter.terms;

/**
 * Immutable terms made by TermFactory: applications, cons-cell lists, tuples, ints, reals and
 * strings, each with an annotation list. toString prints the textual term syntax.
 */
abstract class StrategoTerm implements IStrategoTerm
{
  private final IStrategoList annotations;

  StrategoTerm(IStrategoList annotations)
  {
    this.annotations = annotations;
  }

  public IStrategoList getAnnotations()
  {
    return annotations == null ? ListTerm.NIL : annotations;
  }

  public int getSubtermCount()
  {
    return 0;
  }

  public IStrategoTerm getSubterm(int index)
  {
    throw new IndexOutOfBoundsException(index);
  }

  /** The same term with other annotations. */
  abstract StrategoTerm withAnnotations(IStrategoList annotations);

  /** Equality of everything but the annotations and the subterms. */
  abstract boolean sameNode(IStrategoTerm other);

  /**
   * This stub overrides neither equals nor hashCode, so equals and hash-based collections treat
   * two terms as the same only when they are one object; the Spoofax terms library instead
   * overrides equals to compare with match.
   */
  public boolean match(IStrategoTerm other)
  {
    if (other == this)
      return true;
    if (other == null || other.getTermType() != getTermType() || !sameNode(other)
        || other.getSubtermCount() != getSubtermCount() || !annotationsMatch(other))
      return false;
    for (int i = 0; i < getSubtermCount(); i++)
      if (!getSubterm(i).match(other.getSubterm(i)))
        return false;
    return true;
  }

  private boolean annotationsMatch(IStrategoTerm other)
  {
    IStrategoList mine = getAnnotations();
    IStrategoList theirs = other.getAnnotations();
    return mine.isEmpty() ? theirs.isEmpty() : mine.match(theirs);
  }

  abstract void print(StringBuilder out);

  @Override
  public String toString()
  {
    StringBuilder out = new StringBuilder();
    print(out);
    if (!getAnnotations().isEmpty())
    {
      out.append('{');
      printAll(out, getAnnotations());
      out.append('}');
    }
    return out.toString();
  }

  static void printAll(StringBuilder out, IStrategoTerm parent)
  {
    for (int i = 0; i < parent.getSubtermCount(); i++)
      out.append(i == 0 ? "" : ",").append(parent.getSubterm(i));
  }

  static final class Appl extends StrategoTerm implements IStrategoAppl
  {
    private final IStrategoConstructor constructor;
    private final IStrategoTerm[] kids;

    Appl(IStrategoConstructor constructor, IStrategoTerm[] kids, IStrategoList annotations)
    {
      super(annotations);
      if (kids.length != constructor.getArity())
        throw new IllegalArgumentException(constructor.getName() + "/" + constructor.getArity() + " given " + kids.length + " arguments");
      this.constructor = constructor;
      this.kids = kids.clone();
    }

    public IStrategoConstructor getConstructor()
    {
      return constructor;
    }

    public int getTermType()
    {
      return APPL;
    }

    @Override
    public int getSubtermCount()
    {
      return kids.length;
    }

    @Override
    public IStrategoTerm getSubterm(int index)
    {
      return kids[index];
    }

    StrategoTerm withAnnotations(IStrategoList annotations)
    {
      return new Appl(constructor, kids, annotations);
    }

    boolean sameNode(IStrategoTerm other)
    {
      IStrategoConstructor theirs = ((IStrategoAppl) other).getConstructor();
      return theirs == constructor || theirs.getName().equals(constructor.getName());
    }

    void print(StringBuilder out)
    {
      out.append(constructor.getName()).append('(');
      printAll(out, this);
      out.append(')');
    }
  }

  static final class Tuple extends StrategoTerm
  {
    private final IStrategoTerm[] kids;

    Tuple(IStrategoTerm[] kids, IStrategoList annotations)
    {
      super(annotations);
      this.kids = kids.clone();
    }

    public int getTermType()
    {
      return TUPLE;
    }

    @Override
    public int getSubtermCount()
    {
      return kids.length;
    }

    @Override
    public IStrategoTerm getSubterm(int index)
    {
      return kids[index];
    }

    StrategoTerm withAnnotations(IStrategoList annotations)
    {
      return new Tuple(kids, annotations);
    }

    boolean sameNode(IStrategoTerm other)
    {
      return true;
    }

    void print(StringBuilder out)
    {
      out.append('(');
      printAll(out, this);
      out.append(')');
    }
  }

  static final class ListTerm extends StrategoTerm implements IStrategoList
  {
    static final ListTerm NIL = new ListTerm(null, null, null);

    private final IStrategoTerm head;
    private final IStrategoList tail;
    private final int size;

    ListTerm(IStrategoTerm head, IStrategoList tail, IStrategoList annotations)
    {
      super(annotations);
      this.head = head;
      this.tail = tail;
      this.size = head == null ? 0 : 1 + tail.getSubtermCount();
    }

    public IStrategoTerm head()
    {
      if (head == null)
        throw new IllegalStateException("head of an empty list");
      return head;
    }

    public IStrategoList tail()
    {
      if (head == null)
        throw new IllegalStateException("tail of an empty list");
      return tail;
    }

    public boolean isEmpty()
    {
      return head == null;
    }

    public int getTermType()
    {
      return LIST;
    }

    @Override
    public int getSubtermCount()
    {
      return size;
    }

    @Override
    public IStrategoTerm getSubterm(int index)
    {
      IStrategoList list = this;
      for (int i = 0; i < index && !list.isEmpty(); i++)
        list = list.tail();
      if (index < 0 || list.isEmpty())
        throw new IndexOutOfBoundsException(index);
      return list.head();
    }

    StrategoTerm withAnnotations(IStrategoList annotations)
    {
      return new ListTerm(head, tail, annotations);
    }

    boolean sameNode(IStrategoTerm other)
    {
      return true;
    }

    void print(StringBuilder out)
    {
      out.append('[');
      printAll(out, this);
      out.append(']');
    }
  }

  /** An int, real or string: no subterms, equal when the values are. */
  abstract static class Leaf extends StrategoTerm
  {
    final Object value;

    Leaf(Object value, IStrategoList annotations)
    {
      super(annotations);
      this.value = value;
    }

    boolean sameNode(IStrategoTerm other)
    {
      return value.equals(((Leaf) other).value);
    }

    void print(StringBuilder out)
    {
      out.append(value);
    }
  }

  static final class Int extends Leaf implements IStrategoInt
  {
    Int(int value, IStrategoList annotations)
    {
      super(value, annotations);
    }

    public int intValue()
    {
      return (Integer) value;
    }

    public int getTermType()
    {
      return INT;
    }

    StrategoTerm withAnnotations(IStrategoList annotations)
    {
      return new Int(intValue(), annotations);
    }
  }

  static final class Real extends Leaf implements IStrategoReal
  {
    Real(double value, IStrategoList annotations)
    {
      super(value, annotations);
    }

    public double realValue()
    {
      return (Double) value;
    }

    public int getTermType()
    {
      return REAL;
    }

    StrategoTerm withAnnotations(IStrategoList annotations)
    {
      return new Real(realValue(), annotations);
    }
  }

  static final class Str extends Leaf implements IStrategoString
  {
    Str(String value, IStrategoList annotations)
    {
      super(value, annotations);
    }

    public String stringValue()
    {
      return (String) value;
    }

    public int getTermType()
    {
      return STRING;
    }

    StrategoTerm withAnnotations(IStrategoList annotations)
    {
      return new Str(stringValue(), annotations);
    }

    @Override
    void print(StringBuilder out)
    {
      out.append('"');
      for (char c : stringValue().toCharArray())
      {
        if (c == '"' || c == '\\')
          out.append('\\').append(c);
        else if (c == '\n')
          out.append("\\n");
        else if (c == '\t')
          out.append("\\t");
        else
          out.append(c);
      }
      out.append('"');
    }
  }
}
