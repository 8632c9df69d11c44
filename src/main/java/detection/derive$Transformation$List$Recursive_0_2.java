/*
 * Recursively derives the edits between two lists by trying cases in a fixed order: both empty,
 * equal heads, left-only elements (removals), right-only elements (additions), and differing
 * heads. Before each case, currentTerm is reset from a saved copy of the input pair, so a failed
 * case hands the next one the untouched pair. The path is advanced by one index step through
 * extend$A$Path_0_1 and combine$Index$Step_0_0 before recursing. The removal and addition cases
 * charge each new weighted transformation against the bound through bound$On$Weight_0_1 and
 * subtract$Transformation$From$Bound_0_1. The first case that succeeds gives the result; if none
 * does, the frame is popped and null is returned.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
  public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

  /**
   * pathRef is the path to the current list position and boundRef the remaining bound; both are
   * wrapped in TermReferences so the lifted strategies of the last case can share them.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm pathRef, IStrategoTerm boundRef)
  {
    ITermFactory factory = context.getFactory();
    TermReference path = new TermReference(pathRef);
    TermReference bound = new TermReference(boundRef);
    context.push("deriveTransformationListRecursive_0_2");
    IStrategoTerm original = currentTerm;
    IStrategoTerm leftList;
    IStrategoTerm rightList;
    // Tuple([], []) needs no transformation
    if (currentTerm.getTermType() != IStrategoTerm.TUPLE || currentTerm.getSubtermCount() != 2
        || (leftList = currentTerm.getSubterm(0)).getTermType() != IStrategoTerm.LIST
        || !((IStrategoList) leftList).isEmpty()
        || (rightList = currentTerm.getSubterm(1)).getTermType() != IStrategoTerm.LIST
        || !((IStrategoList) rightList).isEmpty())
    {
      currentTerm = original;
      IStrategoTerm beforeSameHead = currentTerm;
      IStrategoTerm sameHead = null;
      IStrategoTerm sameLeftTail = null;
      IStrategoTerm sameRightTail = null;
      IStrategoTerm sameNextPath = null;
      // Tuple([x | xs], [x | ys]): equal heads, continue with the tails
      if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2)
      {
        IStrategoTerm sameLeft = currentTerm.getSubterm(0);
        if (sameLeft.getTermType() == IStrategoTerm.LIST && !((IStrategoList) sameLeft).isEmpty())
        {
          // The head and tails are taken before the right side is checked; on a mismatch they go
          // unused and the next case restarts from beforeSameHead.
          sameHead = ((IStrategoList) sameLeft).head();
          sameLeftTail = ((IStrategoList) sameLeft).tail();
          IStrategoTerm sameRight = currentTerm.getSubterm(1);
          if (sameRight.getTermType() == IStrategoTerm.LIST && !((IStrategoList) sameRight).isEmpty()
              && (((IStrategoList) sameRight).head() == sameHead
              || sameHead.match(((IStrategoList) sameRight).head())))
          {
            sameRightTail = ((IStrategoList) sameRight).tail();
            // path.value is null only if the caller passed null, and then every case that needs a
            // path fails.
            if (path.value != null)
            {
              // The next position is the current path extended by constAbbrIndexStep0 and then
              // merged by combine$Index$Step_0_0; the same pair of calls recurs in each later
              // case.
              currentTerm = extend$A$Path_0_1.instance.invoke(context, path.value, detect.constAbbrIndexStep0);
              if (currentTerm != null)
              {
                currentTerm = combine$Index$Step_0_0.instance.invoke(context, currentTerm);
                if (currentTerm != null)
                {
                  sameNextPath = currentTerm;
                  currentTerm = factory.makeTuple(new IStrategoTerm[]{ sameLeftTail, sameRightTail });
                  // Equal heads add no transformation and leave the bound unchanged, so the result
                  // is exactly that of the recursion on the tails; ([a, b], [a, c]) with path P
                  // recurses on ([b], [c]) with P advanced once.
                  currentTerm = invoke(context, currentTerm, sameNextPath, bound.value);
                  if (currentTerm != null)
                  {
                    context.popOnSuccess();
                    return currentTerm;
                  }
                }
              }
            }
          }
        }
      }
      // Restore the input pair, since the failed attempt above may have left currentTerm holding a
      // path or a tuple of tails.
      currentTerm = beforeSameHead;
      IStrategoTerm beforeRemoval = currentTerm;
      IStrategoTerm removeTail = null;
      IStrategoTerm removeHead = null;
      IStrategoTerm removal = null;
      IStrategoTerm removeBound = null;
      IStrategoTerm removePair = null;
      IStrategoTerm removeRest = null;
      // Tuple([x | xs], []): remove the head
      if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2)
      {
        IStrategoTerm removeLeft = currentTerm.getSubterm(0);
        if (removeLeft.getTermType() == IStrategoTerm.LIST && !((IStrategoList) removeLeft).isEmpty())
        {
          removeHead = ((IStrategoList) removeLeft).head();
          removeTail = ((IStrategoList) removeLeft).tail();
          IStrategoTerm removeRight = currentTerm.getSubterm(1);
          if (removeRight.getTermType() == IStrategoTerm.LIST && ((IStrategoList) removeRight).isEmpty())
          {
            removePair = currentTerm;
            if (path.value != null)
            {
              currentTerm = extend$A$Path_0_1.instance.invoke(context, path.value, detect.constAbbrIndexStep0);
              if (currentTerm != null)
              {
                currentTerm = combine$Index$Step_0_0.instance.invoke(context, currentTerm);
                if (currentTerm != null)
                {
                  // The removal is addressed at the advanced index path, and constNil0 fills the
                  // third argument of Transformation.
                  currentTerm = factory.makeAppl(detect._consTransformation_3,
                      new IStrategoTerm[]{ currentTerm,
                      factory.makeAppl(detect._consRemoval_1, new IStrategoTerm[]{ removeHead }),
                      detect.constNil0 });
                  // set$Weight$To$Anno_0_0 returns the transformation with its weight attached,
                  // and that weighted term is used both for the bound test and for the final list.
                  currentTerm = set$Weight$To$Anno_0_0.instance.invoke(context, currentTerm);
                  if (currentTerm != null)
                  {
                    removal = currentTerm;
                    // Only success matters here, because the returned term is discarded; a failure
                    // of bound$On$Weight_0_1 makes this case fail and lets the addition case run
                    // next.
                    currentTerm = bound$On$Weight_0_1.instance.invoke(context, currentTerm, bound.value);
                    if (currentTerm != null)
                    {
                      // The reduced bound is derived from the weighted removal and the current
                      // bound, and it is passed to the recursion so that each further removal is
                      // checked against what is left.
                      currentTerm = subtract$Transformation$From$Bound_0_1.instance.invoke(context,
                          removal, bound.value);
                      if (currentTerm != null)
                      {
                        removeBound = currentTerm;
                        currentTerm = factory.makeTuple(new IStrategoTerm[]{ removeTail, detect.constNil0 });
                        // The recursion keeps path.value, not the advanced path, so consecutive
                        // removals all target the same index path: ([x, y], []) with path P
                        // removes x and y at the path advanced once from P, then ends with the
                        // result for ([], []).
                        currentTerm = invoke(context, currentTerm, path.value, removeBound);
                        if (currentTerm != null)
                        {
                          removeRest = currentTerm;
                          currentTerm = removePair;
                          // The recursion result must be a list to serve as the tail; otherwise
                          // this case fails.
                          IStrategoList removeList = Term.checkListTail(removeRest);
                          if (removeList != null)
                          {
                            // Prepending keeps the removals in the order of the left list.
                            currentTerm = factory.makeListCons(removal, removeList);
                            context.popOnSuccess();
                            return currentTerm;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Restore the input pair before the addition case, for the same reason as before the removal
      // case.
      currentTerm = beforeRemoval;
      IStrategoTerm beforeAddition = currentTerm;
      IStrategoTerm addTail = null;
      IStrategoTerm addNextPath = null;
      IStrategoTerm addHead = null;
      IStrategoTerm addition = null;
      IStrategoTerm addBound = null;
      IStrategoTerm addPair = null;
      IStrategoTerm addRest = null;
      // Tuple([], [y | ys]): add the head
      if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2)
      {
        IStrategoTerm addLeft = currentTerm.getSubterm(0);
        if (addLeft.getTermType() == IStrategoTerm.LIST && ((IStrategoList) addLeft).isEmpty())
        {
          IStrategoTerm addRight = currentTerm.getSubterm(1);
          if (addRight.getTermType() == IStrategoTerm.LIST && !((IStrategoList) addRight).isEmpty())
          {
            addHead = ((IStrategoList) addRight).head();
            addTail = ((IStrategoList) addRight).tail();
            addPair = currentTerm;
            if (path.value != null)
            {
              currentTerm = extend$A$Path_0_1.instance.invoke(context, path.value, detect.constAbbrIndexStep0);
              if (currentTerm != null)
              {
                currentTerm = combine$Index$Step_0_0.instance.invoke(context, currentTerm);
                if (currentTerm != null)
                {
                  addNextPath = currentTerm;
                  if (path.value != null)
                  {
                    // Unlike the removal, the addition is addressed at the unadvanced path.value,
                    // while the recursion receives the advanced addNextPath; for ([], [y, z]) with
                    // path P, y is added at P and z at P advanced once.
                    currentTerm = factory.makeAppl(detect._consTransformation_3,
                        new IStrategoTerm[]{ path.value,
                        factory.makeAppl(detect._consAddition_1, new IStrategoTerm[]{ addHead }),
                        detect.constNil0 });
                    currentTerm = set$Weight$To$Anno_0_0.instance.invoke(context, currentTerm);
                    if (currentTerm != null)
                    {
                      addition = currentTerm;
                      // As in the removal case, only the success of the bound test matters and its
                      // result is dropped.
                      currentTerm = bound$On$Weight_0_1.instance.invoke(context, currentTerm, bound.value);
                      if (currentTerm != null)
                      {
                        currentTerm = subtract$Transformation$From$Bound_0_1.instance.invoke(context,
                            addition, bound.value);
                        if (currentTerm != null)
                        {
                          addBound = currentTerm;
                          // The left side stays constNil0, so the recursion keeps reaching this
                          // case until the right list is used up.
                          currentTerm = factory.makeTuple(new IStrategoTerm[]{ detect.constNil0, addTail });
                          currentTerm = invoke(context, currentTerm, addNextPath, addBound);
                          if (currentTerm != null)
                          {
                            addRest = currentTerm;
                            currentTerm = addPair;
                            IStrategoList addList = Term.checkListTail(addRest);
                            if (addList != null)
                            {
                              currentTerm = factory.makeListCons(addition, addList);
                              context.popOnSuccess();
                              return currentTerm;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Restore the input pair for the last case. The TermReferences below start empty and are
      // handed to the lifted strategies, which read and bind them through their fields.
      currentTerm = beforeAddition;
      TermReference consumePath = new TermReference();
      TermReference consumeFirst = new TermReference();
      TermReference consumeSecond = new TermReference();
      TermReference consumeResult = new TermReference();
      TermReference replaceFirst = new TermReference();
      TermReference replaceSecond = new TermReference();
      TermReference replaceThird = new TermReference();
      TermReference indexPath = new TermReference();
      TermReference leftHead = new TermReference();
      TermReference recurseFirst = new TermReference();
      TermReference leftTail = new TermReference();
      TermReference rightHead = new TermReference();
      TermReference rightTail = new TermReference();
      TermReference recurseSecond = new TermReference();
      TermReference recurseThird = new TermReference();
      IStrategoTerm matchedPair = null;
      // Tuple([x | xs], [y | ys]) with x and y different
      attempt: {
        // This case needs two non-empty lists, and it binds the heads and tails into the fresh
        // references leftHead, leftTail, rightHead and rightTail.
        if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2)
        {
          IStrategoTerm diffLeft = currentTerm.getSubterm(0);
          if (diffLeft.getTermType() == IStrategoTerm.LIST && !((IStrategoList) diffLeft).isEmpty())
          {
            if (leftHead.value == null)
            {
              leftHead.value = ((IStrategoList) diffLeft).head();
            }
            else if (leftHead.value != ((IStrategoList) diffLeft).head()
                && !leftHead.value.match(((IStrategoList) diffLeft).head()))
            {
              break attempt;
            }
            if (leftTail.value == null)
            {
              leftTail.value = ((IStrategoList) diffLeft).tail();
            }
            else if (leftTail.value != ((IStrategoList) diffLeft).tail()
                && !leftTail.value.match(((IStrategoList) diffLeft).tail()))
            {
              break attempt;
            }
            IStrategoTerm diffRight = currentTerm.getSubterm(1);
            if (diffRight.getTermType() == IStrategoTerm.LIST && !((IStrategoList) diffRight).isEmpty())
            {
              if (rightHead.value == null)
              {
                rightHead.value = ((IStrategoList) diffRight).head();
              }
              else if (rightHead.value != ((IStrategoList) diffRight).head()
                  && !rightHead.value.match(((IStrategoList) diffRight).head()))
              {
                break attempt;
              }
              if (rightTail.value == null)
              {
                rightTail.value = ((IStrategoList) diffRight).tail();
              }
              else if (rightTail.value != ((IStrategoList) diffRight).tail()
                  && !rightTail.value.match(((IStrategoList) diffRight).tail()))
              {
                break attempt;
              }
              matchedPair = currentTerm;
              IStrategoTerm beforeHeadEq = currentTerm;
              // If the heads are equal, this case gives up and leaves them to the same-head case;
              // ([a], [a]) reaches this point only after that case failed, and then fails here as
              // well.
              if (leftHead.value != null && rightHead.value != null)
              {
                currentTerm = factory.makeTuple(new IStrategoTerm[]{ leftHead.value, rightHead.value });
                currentTerm = eq_0_0.instance.invoke(context, currentTerm);
                if (currentTerm != null)
                {
                  break attempt;
                }
              }
              currentTerm = beforeHeadEq;
              currentTerm = matchedPair;
              if (path.value != null)
              {
                // indexPath becomes the advanced index path, and consumePath extends it once more
                // by constAbbrConsumeStep0.
                currentTerm = extend$A$Path_0_1.instance.invoke(context, path.value, detect.constAbbrIndexStep0);
                if (currentTerm != null)
                {
                  currentTerm = combine$Index$Step_0_0.instance.invoke(context, currentTerm);
                  if (currentTerm != null)
                  {
                    if (indexPath.value == null)
                    {
                      indexPath.value = currentTerm;
                    }
                    else if (indexPath.value != currentTerm && !indexPath.value.match(currentTerm))
                    {
                      break attempt;
                    }
                    if (indexPath.value != null)
                    {
                      currentTerm = extend$A$Path_0_1.instance.invoke(context, indexPath.value,
                          detect.constAbbrConsumeStep0);
                      if (currentTerm != null)
                      {
                        if (consumePath.value == null)
                        {
                          consumePath.value = currentTerm;
                        }
                        else if (consumePath.value != currentTerm && !consumePath.value.match(currentTerm))
                        {
                          break attempt;
                        }
                        // The candidate list starts as constNil0 and passes through up to three
                        // try_1_0 calls; a step that does not apply leaves the candidates as they
                        // were, because try_1_0 then keeps its input.
                        currentTerm = detect.constNil0;
                        lifted288 consumeStep = new lifted288();
                        consumeStep.i_118 = leftHead;
                        consumeStep.l_118 = rightHead;
                        consumeStep.z_117 = consumePath;
                        consumeStep.n_195 = bound;
                        consumeStep.k_118 = leftTail;
                        consumeStep.m_118 = rightTail;
                        consumeStep.h_118 = indexPath;
                        consumeStep.a_118 = consumeFirst;
                        consumeStep.d_118 = consumeResult;
                        consumeStep.b_118 = consumeSecond;
                        // consumeStep gets both heads and tails, both paths, the bound and three
                        // empty references; consumeResult can become non-null only through the
                        // reference handed over here.
                        currentTerm = try_1_0.instance.invoke(context, currentTerm, consumeStep);
                        if (currentTerm != null)
                        {
                          IStrategoTerm afterConsume = currentTerm;
                          IStrategoTerm candidateTail;
                          // a single candidate of weight 1.0 is kept as is
                          if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList) currentTerm).isEmpty()
                              && (candidateTail = ((IStrategoList) currentTerm).tail()).getTermType()
                              == IStrategoTerm.LIST && ((IStrategoList) candidateTail).isEmpty()
                              && consumeResult.value != null
                              && (currentTerm = weight_0_0.instance.invoke(context, consumeResult.value))
                              != null && currentTerm.getTermType() == IStrategoTerm.REAL
                              && 1.0 == ((IStrategoReal) currentTerm).realValue())
                          {
                            currentTerm = afterConsume;
                          }
                          else
                          {
                            currentTerm = afterConsume;
                            // replaceStep runs on the current candidate list with the same heads,
                            // tails, index path and bound, plus its own three empty references.
                            lifted290 replaceStep = new lifted290();
                            replaceStep.l_118 = rightHead;
                            replaceStep.n_195 = bound;
                            replaceStep.i_118 = leftHead;
                            replaceStep.k_118 = leftTail;
                            replaceStep.m_118 = rightTail;
                            replaceStep.h_118 = indexPath;
                            replaceStep.e_118 = replaceFirst;
                            replaceStep.f_118 = replaceSecond;
                            replaceStep.g_118 = replaceThird;
                            currentTerm = try_1_0.instance.invoke(context, currentTerm, replaceStep);
                            if (currentTerm == null)
                            {
                              break attempt;
                            }
                            // recurseStep is the only step that receives the path reference
                            // itself, along with the index path, heads, tails and bound.
                            lifted291 recurseStep = new lifted291();
                            recurseStep.h_118 = indexPath;
                            recurseStep.i_118 = leftHead;
                            recurseStep.n_195 = bound;
                            recurseStep.k_118 = leftTail;
                            recurseStep.l_118 = rightHead;
                            recurseStep.m_118 = rightTail;
                            recurseStep.m_195 = path;
                            recurseStep.j_118 = recurseFirst;
                            recurseStep.n_118 = recurseSecond;
                            recurseStep.o_118 = recurseThird;
                            currentTerm = try_1_0.instance.invoke(context, currentTerm, recurseStep);
                            if (currentTerm == null)
                            {
                              break attempt;
                            }
                          }
                          // An empty candidate list makes the case fail; otherwise
                          // get$Simplest_0_0 picks the result from the candidates.
                          if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList) currentTerm).isEmpty())
                          {
                            currentTerm = get$Simplest_0_0.instance.invoke(context, currentTerm);
                            if (currentTerm != null)
                            {
                              context.popOnSuccess();
                              return currentTerm;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached when the last case fails, because the earlier cases fall through to it rather than
      // returning.
      context.popOnFailure();
      return null;
    }
    // Only the pair of two empty lists reaches this point.
    currentTerm = detect.constNil0;
    context.popOnSuccess();
    return currentTerm;
  }

}
