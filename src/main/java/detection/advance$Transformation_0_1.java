/*
 * Rewrites a list of transformation terms by combining its head with a matching transformation
 * found further down the list, producing a head of the form Transformation(x, Move(y),
 * detect.constNil0) followed by a filtered tail. The head must be a Transformation whose second
 * subterm is either an Addition or a Removal. The Addition shape is tried first inside block l1,
 * and any mismatch there falls through to the Removal shape. In each shape the head's first
 * subterm and the Addition/Removal payload are bound into TermReference holders. Those same
 * holders are handed to the helpers passed to getfirst, which picks the partner from the tail, and
 * to filter, which builds the new tail. The strategy fails with null only when both shapes fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class advance$Transformation_0_1 extends Strategy 
{ 
  public static advance$Transformation_0_1 instance = new advance$Transformation_0_1();

  
  @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm k_196)
  {     
    ITermFactory termFactory = context.getFactory();
    // Every exit below pairs this push with popOnSuccess or popOnFailure, which keeps the
    // context's trace stack balanced.
    context.push("advanceTransformation_0_1");
    IStrategoTerm ts_104_0 = term;
    IStrategoTerm pe__106_0 = null;
    
    // Each new TermReference starts unbound (value null), so the first match against it binds the
    // value rather than comparing.
    TermReference pe__108_0 = new TermReference();
    
    TermReference pe__110_0 = new TermReference();
    
    IStrategoTerm ts_107_0 = null;
    
    IStrategoTerm ts_109_0 = null;
    
    IStrategoTerm ts_111_0 = null;
    
    
    // first alternative: an Addition at the head of the list
    l1:{
      // An empty list or a non-list leaves block l1 here, and the second alternative then fails on
      // the same check.
      if(!(ts_104_0.getTermType() == IStrategoTerm.LIST && !((IStrategoList)ts_104_0).isEmpty()))
      {
        break l1;
      }
      if(!(((IStrategoList)ts_104_0).head().getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)((IStrategoList)ts_104_0).head()).getConstructor()))
      {
        break l1;
      }
      // Because pe__108_0 is fresh, this always binds on the first pass. The else arm would accept
      // an identical term or one that matches structurally.
      if(pe__108_0.value == null)
        pe__108_0.value = ((IStrategoList)ts_104_0).head().getSubterm(0);
      else if(!(pe__108_0.value == ((IStrategoList)ts_104_0).head().getSubterm(0)) && !pe__108_0.value.match(((IStrategoList)ts_104_0).head().getSubterm(0)))
      {
        break l1;
      }
      if(!(((IStrategoList)ts_104_0).head().getSubterm(1).getTermType() == IStrategoTerm.APPL && detect._consAddition_1 == ((IStrategoAppl)((IStrategoList)ts_104_0).head().getSubterm(1)).getConstructor()))
      {
        break l1;
      }
      if(pe__110_0.value == null)
        pe__110_0.value = ((IStrategoList)ts_104_0).head().getSubterm(1).getSubterm(0);
      else if(!(pe__110_0.value == ((IStrategoList)ts_104_0).head().getSubterm(1).getSubterm(0)) && !pe__110_0.value.match(((IStrategoList)ts_104_0).head().getSubterm(1).getSubterm(0)))
      {
        break l1;
      }
      {
        // The whole input is kept so that every failure path can restore ts_104_0 before leaving
        // l1.
        pe__106_0 = ts_104_0;
        
        ts_104_0 = ((IStrategoList)ts_104_0).tail();
        // The tail is saved because getfirst overwrites ts_104_0, and filter must run on the same
        // tail afterwards.
        ts_107_0 = ts_104_0;
        
        // The helper receives the same holders that were bound from the head, so it sees those
        // values when getfirst applies it to tail elements.
        lifted97 lifted970 = new lifted97();
        lifted970.r_105 = pe__108_0;
        lifted970.s_105 = pe__110_0;
        ts_104_0 = getfirst_1_0.instance.invoke(context, ts_104_0, lifted970);
        // The element getfirst returns must itself be a Transformation; its first subterm becomes
        // the Move argument.
        if(!(ts_104_0 != null && ts_104_0.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)ts_104_0).getConstructor()))
        {
          ts_104_0 = pe__106_0;
          break l1;
        }
        ts_109_0 = ts_104_0.getSubterm(0);
        
        // This resets to the saved tail so that filter sees the whole tail, not the element
        // getfirst returned.
        ts_104_0 = ts_107_0;
        
        lifted109 lifted1090 = new lifted109();
        lifted1090.r_105 = pe__108_0;
        lifted1090.s_105 = pe__110_0;
        ts_104_0 = filter_1_0.instance.invoke(context, ts_104_0, lifted1090);
        if(ts_104_0 == null)
        {
          ts_104_0 = pe__106_0;
          break l1;
        }
        ts_111_0 = ts_104_0;
        
        ts_104_0 = pe__106_0;
        IStrategoList list_305_0;
        // Term.checkListTail yields the filter result as a list or null, and the head binding must
        // still be present before the new list is built.
        if(!(pe__108_0.value != null) || !((list_305_0 = Term.checkListTail(ts_111_0)) != null))
        {
          ts_104_0 = pe__106_0;
          break l1;
        }
        // Worked example: an input of [Transformation(a, Addition(b), _) | rest], where getfirst
        // picks Transformation(c, ...), becomes [Transformation(a, Move(c), detect.constNil0) |
        // filtered rest].
        ts_104_0 = termFactory.makeListCons(termFactory.makeAppl(detect._consTransformation_3, pe__108_0.value, termFactory.makeAppl(detect._consMove_1, ts_109_0), detect.constNil0), list_305_0);
        context.popOnSuccess();
        return ts_104_0;
      } 
    } 
  
    // This restarts from the original input, because the first alternative may have left ts_104_0
    // pointing elsewhere.
    ts_104_0 = term;
    
    IStrategoTerm pe__124_0 = null;
    
    TermReference pe__126_0 = new TermReference();
    
    TermReference pe__128_0 = new TermReference();
    
    IStrategoTerm ts_125_0 = null;
    
    IStrategoTerm ts_127_0 = null;
    
    IStrategoTerm ts_129_0 = null;
    
    
    // second alternative: a Removal at the head of the list
    {
      // There is no further alternative after this one, so every mismatch from here on returns
      // null after popOnFailure.
      if(!(ts_104_0.getTermType() == IStrategoTerm.LIST && !((IStrategoList)ts_104_0).isEmpty()))
      {
        context.popOnFailure();
        return null;
      }
      if(!(((IStrategoList)ts_104_0).head().getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)((IStrategoList)ts_104_0).head()).getConstructor()))
      {
        context.popOnFailure();
        return null;
      }
      if(pe__126_0.value == null)
        pe__126_0.value = ((IStrategoList)ts_104_0).head().getSubterm(0);
      else if(!(pe__126_0.value == ((IStrategoList)ts_104_0).head().getSubterm(0)) && !pe__126_0.value.match(((IStrategoList)ts_104_0).head().getSubterm(0)))
      {
        context.popOnFailure();
        return null;
      }
      // This is the same pattern as the first alternative, but with Removal in place of Addition
      // as the head's second subterm.
      if(!(((IStrategoList)ts_104_0).head().getSubterm(1).getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)((IStrategoList)ts_104_0).head().getSubterm(1)).getConstructor()))
      {
        context.popOnFailure();
        return null;
      }
      if(pe__128_0.value == null)
        pe__128_0.value = ((IStrategoList)ts_104_0).head().getSubterm(1).getSubterm(0);
      else if(!(pe__128_0.value == ((IStrategoList)ts_104_0).head().getSubterm(1).getSubterm(0)) && !pe__128_0.value.match(((IStrategoList)ts_104_0).head().getSubterm(1).getSubterm(0)))
      {
        context.popOnFailure();
        return null;
      }
      {
        pe__124_0 = ts_104_0;
        
        ts_104_0 = ((IStrategoList)ts_104_0).tail();
        ts_125_0 = ts_104_0;
        
        // The separate helper objects get the references bound from this head under the field
        // names j_105 and k_105.
        lifted125 lifted1250 = new lifted125();
        lifted1250.j_105 = pe__126_0;
        lifted1250.k_105 = pe__128_0;
        ts_104_0 = getfirst_1_0.instance.invoke(context, ts_104_0, lifted1250);
        if(!(ts_104_0 != null && ts_104_0.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)ts_104_0).getConstructor()))
        {
          context.popOnFailure();
          return null;
        }
        ts_129_0 = ts_104_0.getSubterm(0);
        
        ts_104_0 = ts_125_0;
        
        lifted131 lifted1310 = new lifted131();
        lifted1310.j_105 = pe__126_0;
        lifted1310.k_105 = pe__128_0;
        ts_104_0 = filter_1_0.instance.invoke(context, ts_104_0, lifted1310);
        if(ts_104_0 == null)
        {
          context.popOnFailure();
          return null;
        }
        ts_127_0 = ts_104_0;
        
        ts_104_0 = pe__124_0;
        IStrategoList list_439_0;
        if(!(pe__126_0.value != null) || !((list_439_0 = Term.checkListTail(ts_127_0)) != null))
        {
          context.popOnFailure();
          return null;
        }
        // The roles swap compared with Addition. An input of [Transformation(a, Removal(b), _) |
        // rest] with partner Transformation(c, ...) becomes [Transformation(c, Move(a),
        // detect.constNil0) | filtered rest]. Here b is only seen by the helpers.
        ts_104_0 = termFactory.makeListCons(termFactory.makeAppl(detect._consTransformation_3, ts_129_0, termFactory.makeAppl(detect._consMove_1, pe__126_0.value), detect.constNil0), list_439_0);
        context.popOnSuccess();
        return ts_104_0;
      } 
    } 
  
  } 

}
