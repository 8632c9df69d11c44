/*
 * Succeeds on a pair when either element passes is$Type_0_0 and, if neither does, when either
 * passes is$Att_0_0, returning the result of the first check that succeeds. The left element is
 * tried before the right at both stages. Every exit closes the context.push with popOnSuccess or
 * popOnFailure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitution$Denied_0_0 extends Strategy 
{ 
  public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("substitutionDenied_0_0");
    IStrategoTerm original = term;
    IStrategoTerm first = null;
    IStrategoTerm second = null;

    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      {
        first = term.getSubterm(0);
        second = term.getSubterm(1);
        {
          term = is$Type_0_0.instance.invoke(context, first);
          if(term != null)
          {
            // A type match on the left returns at once, so the right element and the attribute
            // checks are never run.
            context.popOnSuccess();
            return term;
          }
        }
        {
          term = is$Type_0_0.instance.invoke(context, second);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    // Restores the input, because term holds null after a failed type check.
    term = original;
    IStrategoTerm left = null;
    IStrategoTerm right = null;

    // Anything other than a pair fails here; a pair the type checks rejected goes on to is$Att_0_0.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }

    {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      {
        term = is$Att_0_0.instance.invoke(context, left);
        if(term == null)
        {
          // The right element is tried only when the left one fails is$Att_0_0.
          term = is$Att_0_0.instance.invoke(context, right);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    }

    context.popOnSuccess();
    return term;
  }
}
