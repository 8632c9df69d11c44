package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Returns what advance$Transformation makes of the input's first two transformations, with the
 * source term in c_105, followed by the rest: an Addition and a Removal make a Move only where
 * nothing runs between them. Fails on a list of fewer than two.
 */
final class lifted95 extends Strategy 
{ 
  TermReference c_105;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    if (the_term.getTermType() != IStrategoTerm.LIST || the_term.getSubtermCount() < 2) 
    {
      return null;
    }
    IStrategoList rest = ((IStrategoList) the_term).tail();
    IStrategoTerm term = context.getFactory().makeList(((IStrategoList) the_term).head(), rest.head());
    term = advance$Transformation_0_1.instance.invoke(context, term, c_105.value);
    return term == null ? null : conc_0_0.instance.invoke(context, context.getFactory().makeTuple(term, rest.tail()));
  }
}
