// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import java.util.function.DoubleBinaryOperator;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/** The arithmetic shared by add, subt, mul, divr and gt. */
final class Numbers
{
  static boolean pair(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2;
  }

  static boolean isNumber(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.INT || term.getTermType() == IStrategoTerm.REAL;
  }

  static double value(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) term).intValue() : ((IStrategoReal) term).realValue();
  }

  /** op on the pair's two numbers; null unless the term is a pair of numbers. */
  static IStrategoTerm apply(Context context, IStrategoTerm term, DoubleBinaryOperator op, boolean real)
  {
    if (!pair(term) || !isNumber(term.getSubterm(0)) || !isNumber(term.getSubterm(1)))
      return null;
    double result = op.applyAsDouble(value(term.getSubterm(0)), value(term.getSubterm(1)));
    boolean ints = term.getSubterm(0).getTermType() == IStrategoTerm.INT && term.getSubterm(1).getTermType() == IStrategoTerm.INT;
    return ints && !real ? context.getFactory().makeInt((int) result) : context.getFactory().makeReal(result);
  }
}
