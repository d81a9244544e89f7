#!/bin/bash
# tools/errors.sh [work dir]: compiles every first-commit file with tools/not-built.txt ignored and prints
# the number of compile errors per file, then the total (errors in <work dir>/errors.txt).
# Kotlin compiles first; when it fails, javac still runs over all Java files against the classes of the
# normal build, so Java errors are counted too.
set -uo pipefail
base=$(cd "$(dirname "$0")/.." && pwd); cd "$base"
w=$(mkdir -p "${1:-$base/target/errors}" && cd "${1:-$base/target/errors}" && pwd); t=$w/all; mkdir -p "$t"
log=$t/errors.log
mvn -B -q -Dbuild.dir="$w/build" compile > "$w/build.log" 2>&1      # the normal build: its classes and the AARs'
mvn -B -Pall -Dbuild.dir="$t" compile > "$log" 2>&1
if grep -q 'kotlin-maven-plugin.*Compilation failure' "$log"; then
  mvn -B -q -Dbuild.dir="$t" dependency:build-classpath -Dmdep.outputFile="$t/cp.txt" >/dev/null 2>&1
  find "$t/src-main" "$base/stubs" "$t/generated-sources/r" -name '*.java' > "$t/javafiles.txt"
  mkdir -p "$t/javac-out"
  javac -nowarn -Xmaxerrs 100000 -proc:none -d "$t/javac-out" -cp "$w/build/classes:$(cat "$t/cp.txt")" \
    @"$t/javafiles.txt" 2>&1 | sed "s#^$t/src-main/#[ERROR] $t/src-main/#" >> "$log"
fi
grep -E '^\[ERROR\] .*(src-main|stubs)/.*\.(kt|java)' "$log" | sort -u > "$w/errors.txt"   # maven prints Kotlin's twice
grep -oE "(src-main|stubs)/[^:]*\.(kt|java)" "$w/errors.txt" | sed 's#^src-main/#src/main/java/#' | sort | uniq -c | sort -rn
echo "total: $(wc -l < "$w/errors.txt") errors (list: $w/errors.txt)"
