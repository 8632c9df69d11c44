/*
 * Walks a list of anchors one at a time. For the head anchor it runs a topdown pass with a
 * lifted78 closure that holds the inserted reference and that anchor, then recurses on the rest of
 * the anchors with the rewritten tree. An empty anchor list ends the recursion and returns the
 * tree unchanged. An anchors argument that is not a list, or any failing pass, fails the whole
 * call with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm the_term, IStrategoTerm svar_inserted, IStrategoTerm anchors) 
  {
    // The recursive call passes inserted.value, so whatever this reference holds after the
    // traversal is what the next anchor uses.
    TermReference inserted = new TermReference(svar_inserted);
    IStrategoTerm term = the_term;
    IStrategoTerm var_term;
    context.push("insert_all_before_0_2");
    var_term = term;
    // Base case: with anchors [] the current tree is returned untouched.
    if (anchors.getTermType() == IStrategoTerm.LIST && ((IStrategoList) anchors).isEmpty()) 
    {
      term = var_term;
    }
    else 
    { 
      TermReference head = new TermReference();
      IStrategoTerm tail = null;
      // Match the anchors as [head | tail]
      if (anchors.getTermType() == IStrategoTerm.LIST && !((IStrategoList) anchors).isEmpty()) 
      {
        // head is a new reference, so this binds the first anchor.
        if (head.value == null)
          head.value = ((IStrategoList) anchors).head();
        else if (head.value == ((IStrategoList) anchors).head() || head.value.match(((IStrategoList) anchors).head()))
          { }
        else 
        { 
          // Signal Failure
          context.popOnFailure();
          return null;
        }
        tail = ((IStrategoList) anchors).tail();
      }
      else 
      { 
        // Signal Failure
        context.popOnFailure();
        // An anchors term that is not a list, such as a tuple, cannot be split into head and tail,
        // so the call fails.
        return null;
      }
      // Rule Application
      lifted78 insert_strategy = new lifted78();
      // The closure gets the reference objects themselves, not their values, so it shares the
      // inserted and head holders with this frame.
      insert_strategy.f_193 = inserted;
      insert_strategy.e_37 = head;
      var_term = topdown_1_0.instance.invoke(context, var_term, insert_strategy);
      if (var_term == null) 
      {
        // Signal Failure
        context.popOnFailure();
        return null;
      }
      // Continue with the remaining anchors
      var_term = invoke(context, var_term, inserted.value, tail);
      if (var_term == null) 
      {
        // Signal Failure
        context.popOnFailure();
        return null;
      }
      term = var_term;
    }
    context.popOnSuccess();
    return term;
  }
}
