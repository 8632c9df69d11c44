/*
 * Places a term into a list relative to target. It first asks the library for target's index in
 * the input list, subtracts detect.const4 from that index, and inserts at the resulting position.
 * If any of those three calls fails, it falls back to checking whether the input equals target; in
 * that case target must be a list, and [inserted] is concatenated onto its end. Otherwise it fails
 * with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.get_index_0_0;
import org.strategoxt.stratego_lib.insert_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class insert_before_0_2 extends Strategy 
{ 
  public static insert_before_0_2 instance = new insert_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm the_term, IStrategoTerm inserted, IStrategoTerm target) 
  {
    ITermFactory factory = context.getFactory();
    
    IStrategoTerm term = the_term;
    IStrategoTerm var_term;
    IStrategoTerm var_listcons;
    context.push("insert_before_0_2");
    // Strategy Combination
    var_term = get_index_0_0.instance.invoke(context, factory.makeTuple(target, term));
    if (var_term != null)
    {
      var_term = subt_0_0.instance.invoke(context, factory.makeTuple(var_term, detect.const4));
      if (var_term != null) 
      {
        // insert_0_0 receives (position, element, list), and its result replaces the input.
        var_term = insert_0_0.instance.invoke(context, factory.makeTuple(var_term, inserted, term));
        if (var_term != null) 
        {
          term = var_term;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Otherwise the input must equal the target list; append the inserted term to it
    if (!(target != term && !target.match(term)))
    { 
      // Rule Application
      var_term = is_list_0_0.instance.invoke(context, target);
      if (var_term == null) 
      {
        // Signal Failure
        context.popOnFailure();
        return null;
      }
      // Builds the one-element list [inserted] on the shared empty-list constant for conc. For
      // example, target [x, y] gives [x, y, inserted].
      var_listcons = factory.makeListCons(inserted, (IStrategoList) detect.constNil0);
      var_term = conc_0_0.instance.invoke(context, factory.makeTuple(target, var_listcons));
      if (var_term == null) 
      {
        // Signal Failure
        context.popOnFailure();
        return null;
      }
      term = var_term;
    }
    else 
    { 
      // Signal Failure
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
