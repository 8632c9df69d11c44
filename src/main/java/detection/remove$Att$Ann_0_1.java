package detection;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * An attribute's modifier list without a. Fails when a is not in it, or the input is not a list.
 */
public class remove$Att$Ann_0_1 extends Strategy 
{ 
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a) 
  {
    context.push("removeAttAnn_0_1");
    List<IStrategoTerm> kept = new ArrayList<>();
    for (int i = 0; i < term.getSubtermCount(); i++) 
    {
      if (!term.getSubterm(i).match(a)) 
      {
        kept.add(term.getSubterm(i));
      }
    }
    if (term.getTermType() != IStrategoTerm.LIST || kept.size() == term.getSubtermCount()) 
    {
      context.popOnFailure();
      return null;
    }
    term = context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
    context.popOnSuccess();
    return term;
  }
}
