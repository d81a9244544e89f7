#!/bin/bash
# tools/errors.sh [work dir]: compiles every first-commit file with tools/not-built.txt ignored and prints
# the number of compile errors per file, then the total (errors in <work dir>/errors.txt).
# Kotlin compiles first; when it fails, the Kotlin files that fail are set aside and the rest of the
# Kotlin is compiled again (a few rounds), then javac runs over all Java files against those classes and
# the normal build's, so Java errors are counted too.
set -uo pipefail
base=$(cd "$(dirname "$0")/.." && pwd); cd "$base"
w=$(mkdir -p "${1:-$base/target/errors}" && cd "${1:-$base/target/errors}" && pwd); t=$w/all; mkdir -p "$t"
log=$t/errors.log
mvn -B -q -Dbuild.dir="$w/build" compile > "$w/build.log" 2>&1      # the normal build: its classes and the AARs'
mvn -B -Pall -Dbuild.dir="$t" compile > "$log" 2>&1
if grep -q 'kotlin-maven-plugin.*Compilation failure' "$log"; then
  : > "$w/kt-aside.txt"; cp "$log" "$w/kt.log"
  for round in $(seq 1 10); do
    grep -oE 'src-main/[^:]*\.kt' "$w/kt.log" | sed 's#^src-main/#src/main/java/#' | sort -u >> "$w/kt-aside.txt"
    EXCLUDE_MORE="$w/kt-aside.txt" mvn -B -Pall -Dbuild.dir="$w/kt" compile > "$w/kt.log" 2>&1
    grep -q 'kotlin-maven-plugin.*Compilation failure' "$w/kt.log" || break
  done
  mvn -B -q -Dbuild.dir="$t" dependency:build-classpath -Dmdep.outputFile="$t/cp.txt" >/dev/null 2>&1
  find "$t/src-main" "$base/stubs" "$t/generated-sources/r" -name '*.java' > "$t/javafiles.txt"
  mkdir -p "$t/javac-out"
  javac -nowarn -Xmaxerrs 100000 -proc:none -d "$t/javac-out" -cp "$w/kt/classes:$w/build/classes:$(cat "$t/cp.txt")" \
    @"$t/javafiles.txt" 2>&1 | sed "s#^$t/src-main/#[ERROR] $t/src-main/#" >> "$log"
fi
grep -E '^\[ERROR\] .*(src-main|stubs)/.*\.(kt|java)' "$log" | sort -u > "$w/errors.txt"   # maven prints Kotlin's twice
grep -oE "(src-main|stubs)/[^:]*\.(kt|java)" "$w/errors.txt" | sed 's#^src-main/#src/main/java/#' | sort | uniq -c | sort -rn
echo "total: $(wc -l < "$w/errors.txt") errors (list: $w/errors.txt)"
