// Stand-in for the strategy runtime this library is compiled against: written for this project from what its files call.
package org.strategoxt.lang;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;

/**
 * What a strategy runs in: the term factory, the trace of strategies entered, the two primitives
 * the library calls, and the table of dynamic rules.
 */
public class Context
{
  private final ITermFactory factory;
  private final Deque<String> trace = new ArrayDeque<>();
  private final Map<String, IStrategoTerm> rules = new HashMap<>();

  public Context()
  {
    this(new TermFactory());
  }

  public Context(ITermFactory factory)
  {
    this.factory = factory;
  }

  public ITermFactory getFactory()
  {
    return factory;
  }

  public void push(String name)
  {
    trace.push(name);
  }

  public void popOnSuccess()
  {
    trace.pop();
  }

  public void popOnFailure()
  {
    trace.pop();
  }

  /**
   * SSL_get_constructor: an application's constructor name, "" for a tuple, a string in quotes, the
   * list or number itself, without its annotations, otherwise. SSL_get_arguments: the subterms as a list. Both take their term from
   * targs[0].
   */
  public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] sargs, IStrategoTerm[] targs)
  {
    IStrategoTerm term = targs[0];
    if ("SSL_get_constructor".equals(name))
    {
      if (term.getTermType() == IStrategoTerm.APPL)
        return factory.makeString(((IStrategoAppl) term).getConstructor().getName());
      if (term.getTermType() == IStrategoTerm.STRING)
        return factory.makeString('"' + ((IStrategoString) term).stringValue() + '"');
      return term.getTermType() == IStrategoTerm.TUPLE ? factory.makeString("") : factory.annotateTerm(term, factory.makeList());
    }
    if ("SSL_get_arguments".equals(name))
    {
      if (term.getTermType() == IStrategoTerm.LIST)
        return factory.annotateTerm(term, factory.makeList());
      IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
      for (int i = 0; i < kids.length; i++)
        kids[i] = term.getSubterm(i);
      return factory.makeList(kids);
    }
    throw new UnsupportedOperationException("primitive " + name);
  }

  /** Sets the dynamic rule name for key to value. */
  public void setRule(IStrategoTerm name, IStrategoTerm key, IStrategoTerm value)
  {
    rules.put(name + " " + key, value);
  }

  /** The value of the dynamic rule name for key, or null when none was set. */
  public IStrategoTerm lookupRule(IStrategoTerm name, IStrategoTerm key)
  {
    return rules.get(name + " " + key);
  }
}
