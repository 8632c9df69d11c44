/*
 * Applies strategy at each locator of a list in turn: it calls transform$At_1_1 for the head and
 * recurses on the tail with the transformed term, so each step sees the previous step's output. A
 * locator that is not a list fails, and any failing step fails the whole call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$At$Each_1_1 extends Strategy 
{ 
  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm locator)
  {
    context.push("transformAtEach_1_1");
    IStrategoTerm original = term;

    {
      term = locator;
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm head = null;
        IStrategoTerm tail = null;

        {
          term = locator;
          // A non-list locator passes the emptiness test above and is rejected here.
          if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
          {
            context.popOnFailure();
            return null;
          }
          head = ((IStrategoList)term).head();
          tail = ((IStrategoList)term).tail();
          term = transform$At_1_1.instance.invoke(context, original, strategy, head);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          // For locators [a, b], a is applied to the input, then b to that result, then the empty
          // tail returns it unchanged.
          term = invoke(context, term, strategy, tail);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
      else
      {
        // no locators left: the input is returned unchanged
        term = original;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
